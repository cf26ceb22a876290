/*
 * The static block runs at class load and hands descriptorData, an empty array of dependency
 * descriptors and a DescriptorAssigner to cr.a. Message and builder classes then read the static
 * fields below.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.cr;
import com.google.a.do_;

/**
 * Holds the catalog file's descriptor and, per message, the descriptor and field table that
 * DescriptorAssigner fills.
 */
public final class CatalogProto {

    static cg countryTrackDescriptor;
    static do_ countryTrackFieldTable;

    static cg yearRangeDescriptor;
    static do_ yearRangeFieldTable;

    /**
     * Read by MediaItem.e_().
     */
    static cg artistDescriptor;
    static do_ artistFieldTable;

    static cg albumListDescriptor;
    static do_ albumListFieldTable;

    /**
     * Read by Date.e_() and DateBuilder, which pair the table with their classes.
     */
    static cg dateDescriptor;
    static do_ dateFieldTable;

    /**
     * Read by MediaCollectionBuilder for its descriptor and field table.
     */
    static cg albumDescriptor;
    static do_ albumFieldTable;

    static cg trackDescriptor;
    static do_ trackFieldTable;

    static cg fileInfoDescriptor;
    static do_ fileInfoFieldTable;

    static cg imageListDescriptor;
    static do_ imageListFieldTable;

    static cg textDescriptor;
    static do_ textFieldTable;

    /**
     * Read by Disc.e_().
     */
    static cg trackNumberDescriptor;
    static do_ trackNumberFieldTable;

    static cg typeTextDescriptor;
    static do_ typeTextFieldTable;

    static cg catalogueDescriptor;
    static do_ catalogueFieldTable;

    static cg restrictionDescriptor;
    static do_ restrictionFieldTable;

    static cg typeIdDescriptor;
    static do_ typeIdFieldTable;

    /**
     * Read by AudioFile.e_().
     */
    static cg fileFormatDescriptor;
    static do_ fileFormatFieldTable;

    static cr fileDescriptor;

    public static cr getDescriptor() { return fileDescriptor; }
    static {
        String[] descriptorData = {"",
            ""};

        DescriptorAssigner assigner = new DescriptorAssigner();

        cr.a(descriptorData, new cr[] {
        }, assigner);
    }
}
