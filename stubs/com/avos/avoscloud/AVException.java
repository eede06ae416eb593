// Stand-in for the LeanCloud SDK's AVException (the SDK is not served): a failed store call; the
// local store never fails.
package com.avos.avoscloud;

/**
 * Has no code or message, unlike the SDK's.
 */
public class AVException extends Exception {
}
