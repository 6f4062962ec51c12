/* Stand-in for the AppLovin SDK, which no registry serves (see README: stubs/). */
package com.applovin.sdk;

public class AppLovinAd {
}
