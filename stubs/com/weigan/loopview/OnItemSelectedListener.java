// Stand-in for com.weigan:loopview (a wheel picker), which no registry serves: a plain view holding the items and the selected index.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
