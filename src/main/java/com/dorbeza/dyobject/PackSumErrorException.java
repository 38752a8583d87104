/*
 * Defines a checked exception type that adds no fields or methods of its own.
 */
package com.dorbeza.dyobject;

public class PackSumErrorException extends Exception {

}
