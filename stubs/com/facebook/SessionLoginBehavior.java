// Stand-in for the Facebook SDK 3.x SessionLoginBehavior.
package com.facebook;

public enum SessionLoginBehavior
{
	SUPPRESS_SSO
}
