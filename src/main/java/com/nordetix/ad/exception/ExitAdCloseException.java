/*
 * A checked exception that adds only a fixed serialVersionUID.
 */
package com.nordetix.ad.exception;

public class ExitAdCloseException extends Exception {
	private static final long serialVersionUID = 1L;
}
