/*
 * A checked exception with only the implicit no-argument constructor.
 */
package com.nordetix.ad.exception;

public class CouldNotFindAdKeyException extends Exception {}
