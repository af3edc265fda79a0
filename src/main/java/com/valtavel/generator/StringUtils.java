/*
 * Holds the 26 letters isValid accepts as starting characters.
 */
package com.valtavel.generator;

public class StringUtils {
	
	public static final String ABC = new String("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
	
}
