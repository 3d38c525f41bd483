/*
 * Declares an empty class with no fields or methods.
 */
package com.Garrato.TitleAPI;

public class Title {

	
}
