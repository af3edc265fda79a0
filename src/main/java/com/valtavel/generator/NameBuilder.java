package com.valtavel.generator;

/**
 * Each getter takes a sex flag and a starting letter, and the letter selects which list of names
 * is drawn from.
 */
public interface NameBuilder {	
	/**
	 * Method that return randomly the first name
	 * @param female if this is a female or a male name
	 * @param character first character of the name to generate
	 * @return the first name generated
	 */
	public String getFirstName(Boolean female, Character character);
	
	/**
	 * Method that return randomly the second name
	 * @param female if this is a female or a male name
	 * @param character first character of the name to generate
	 * @return the second name generated
	 */
	public String getSecondName(Boolean female, Character character);

}
