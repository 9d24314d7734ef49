/*
 * An empty public class with no fields, methods or constructors declared.
 */
package com.nordetix.video.christmas.analytics;

public class AnalyticsBase {
}
