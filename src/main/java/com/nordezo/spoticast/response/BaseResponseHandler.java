/*
 * Empty abstract base that leaves handle to subclasses and adds no behavior.
 */
package com.nordezo.spoticast.response;

public abstract class BaseResponseHandler implements ResponseHandler
{
}
