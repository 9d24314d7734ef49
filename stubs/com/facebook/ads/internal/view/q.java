// Stand-in for the ad SDK's view visibility listener.
package com.facebook.ads.internal.view;

public interface q {
    void a(int visibility);
}
