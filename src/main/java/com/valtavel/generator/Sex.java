/*
 * Two constants, each holding a fixed lowercase word that its getter returns unchanged.
 */
package com.valtavel.generator;

/**
 * The sex of a name, whose description begins the name of its list resources.
 */
public enum Sex {
	FEMALE("female"),
	MALE("male");
	
	/**
	 * The words match the resource prefixes the tests read, such as female_M.txt.
	 */
	private final String description;
	
	private Sex(String description) {
		this.description = description;
	}
	
	/**
	 * Method that return the description of the sex
	 * @return the word that begins the name list resources of this sex
	 */
	public String getDescription() {
		return description;
	}

}
