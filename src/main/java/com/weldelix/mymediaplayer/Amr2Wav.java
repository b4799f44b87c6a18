/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldelix.mymediaplayer;

public class Amr2Wav {
}
