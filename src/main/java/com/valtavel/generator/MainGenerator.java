/*
 * Prints two female names starting with M; the second call avoids repeating the first where
 * possible.
 */
package com.valtavel.generator;

public class MainGenerator {
	
	public static void main(String[] args) {
		NamesGenerator names = new NamesGenerator();
		String fn = names.getFirstName(true, 'M');
		String sn = names.getFirstName(true, 'M');
		System.out.println("firstname and secondname: " +fn+ " - " +sn);
	}
}
