/*
 * Declares an empty interface that extends em and adds no members of its own.
 */
package com.media.catalog;

import com.google.a.em;

public interface FileInfoOrBuilder extends em
{
}
