/*
 * Memberless interface that classes can implement purely as a marker.
 */
package com.md.fm.feature.discovery.activity;

public interface ActivityMarkerQ {
}
