// Stand-in for the ad SDK's view registration step.
package com.facebook.ads.internal.adapters;

public abstract class m {
    public abstract void a();
}
