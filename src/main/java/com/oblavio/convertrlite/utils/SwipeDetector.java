package com.oblavio.convertrlite.utils;

/**
 * Swipe detector kept by CategoryList, which only constructs it.
 */
public class SwipeDetector {
}
