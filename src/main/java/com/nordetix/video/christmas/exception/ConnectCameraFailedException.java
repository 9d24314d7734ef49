/*
 * Checked exception that CameraSwitchTask catches when a camera switch fails.
 */
package com.nordetix.video.christmas.exception;

public class ConnectCameraFailedException extends Exception
{
    private static final long serialVersionUID = 1L;
}
