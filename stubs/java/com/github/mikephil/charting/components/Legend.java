// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
package com.github.mikephil.charting.components;

/** The data set labels under the chart, drawn while enabled. */
public class Legend extends ComponentBase {
}
