// Stand-in for com.weigan:loopview (a wheel picker), which no registry serves: a plain view holding the items and the selected index.
package com.weigan.loopview;

/** One wheel item: a name to show and a duration in milliseconds. */
public class LoopViewModel {
    private String name;
    private long mille;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public long getMille() { return mille; }

    public void setMille(long mille) { this.mille = mille; }

    @Override
    public String toString() { return name; }
}
