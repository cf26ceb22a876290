/*
 * Interface extending em with no members of its own; TypeIdBuilder implements it.
 */
package com.media.catalog;

import com.google.a.em;

public  interface TypeIdOrBuilder extends
        em {
}
