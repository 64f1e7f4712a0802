// Stand-in for App Inventor's Component interface (its runtime is served by no registry): a marker.
package com.google.appinventor.components.runtime;

public interface Component {}
