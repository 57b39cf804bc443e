// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text corner, drawn while enabled. */
public class Description extends ComponentBase {
}
