/*
 * Builds Image messages, holding the repeated files list either directly in files or, once
 * getFilesFieldBuilder has run, inside filesFieldBuilder. mergeFrom appends another Image's files,
 * mergeFromStream parses with Image.PARSER and merges the result, and buildPartial hands the
 * current list to a new Image. The many short overrides route copy, build and merge calls from the
 * base types to these private methods. bitField0 tracks whether files is a list this builder made
 * and may change in place.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.dc;
import com.google.a.dh;
import com.google.a.dj;
import com.google.a.do_;
import com.google.a.dz;
import com.google.a.eh;
import com.google.a.ei;
import com.google.a.ej;
import com.google.a.ek;
import com.google.a.ep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageBuilder extends dh implements ImageOrBuilder
{
    /**
     * Bit 0x1 set means files is an ArrayList this builder created and may add to; clear means
     * files may be shared, with an Image or the empty list, and must be copied before any append.
     */
    private int bitField0;
    private List files = Collections.emptyList();
    /**
     * Null until getFilesFieldBuilder runs; after that files is null and the list is reached
     * through this field.
     */
    private ep filesFieldBuilder;
    
    ImageBuilder(final dj parent, final byte marker)
    {
        this(parent);
    }
    
    ImageBuilder()
    {
        this.maybeForceBuilderInitialization();
    }
    
    private ImageBuilder(final dj parent)
    {
        super(parent);
        this.maybeForceBuilderInitialization();
    }
    
    static ImageBuilder create()
    {
        return new ImageBuilder();
    }
    
    private void maybeForceBuilderInitialization()
    {
        // When Image.k_2 is true the list moves into filesFieldBuilder at construction, so files
        // starts out null.
        if (Image.k_2) {
            this.getFilesFieldBuilder();
        }
    }
    
    @Override
    public final com.google.a.c b()
    {
        return this.copyBuilder();
    }
    
    @Override
    public final eh i()
    {
        return this.buildChecked();
    }
    
    @Override
    public final eh h()
    {
        return this.buildPartial();
    }
    
    @Override
    public final com.google.a.e c()
    {
        return this.copyBuilder();
    }
    
    private ImageBuilder copyBuilder()
    {
        // A copy goes through buildPartial, so this builder's list is frozen first and the copy
        // shares it until either side appends.
        return new ImageBuilder().mergeFrom(this.buildPartial());
    }
    
    @Override
    protected final do_ d()
    {
        return CatalogProto.imageListFieldTable.a(Image.class, ImageBuilder.class);
    }
    
    @Override
    public final Object clone()
    {
        return this.copyBuilder();
    }
    
    @Override
    public final cg e()
    {
        return CatalogProto.imageListDescriptor;
    }
    
    private Image buildChecked()
    {
        Image result = this.buildPartial();
        // When result.a() is false, the value of b(result) is thrown and the partial Image is not
        // returned.
        if (!result.a()) {
            throw b(result);
        }
        return result;
    }
    
    public final Image buildPartial()
    {
        final Image result = new Image(this);
        if (this.filesFieldBuilder == null) {
            // Freezing the owned list and clearing bit 0x1 lets the Image and this builder share
            // it; the next append in mergeFrom then copies it instead of changing the built Image.
            if ((this.bitField0 & 0x1) == 0x1) {
                this.files = Collections.unmodifiableList((List<?>)this.files);
                this.bitField0 &= 0xFFFFFFFE;
            }
            result.files = this.files;
        }
        else {
            result.files = this.filesFieldBuilder.d();
        }
        m();
        return result;
    }
    
    @Override
    public final ei c(final eh eh) {
        return this.mergeFrom(eh);
    }
    
    private ImageBuilder mergeFrom(final eh other) {
        ImageBuilder result = this;
        if (other instanceof Image) {
            result = this.mergeFrom((Image)other);
        }
        else {
            super.a(other);
        }
        return result;
    }
    
    public final ImageBuilder mergeFrom(final Image image) {
        if (image == Image.getDefaultInstance()) {
            return this;
        }
        if (this.filesFieldBuilder == null) {
            if (!image.files.isEmpty()) {
                // Example: with files empty and image.files [x], the image's own list is adopted
                // without copying; with files [a] not owned, files becomes a new ArrayList [a],
                // bit 0x1 is set, then x is appended, giving [a, x].
                if (this.files.isEmpty()) {
                    this.files = image.files;
                    this.bitField0 &= 0xFFFFFFFE;
                }
                else {
                    if ((this.bitField0 & 0x1) != 0x1) {
                        this.files = new ArrayList<Object>(this.files);
                        this.bitField0 |= 0x1;
                    }
                    this.files.addAll(image.files);
                }
                p();
            }
        }
        else if (!image.files.isEmpty()) {
            // With a field builder present, a true c() drops it and adopts image.files as in the
            // plain case, recreating the field builder only when Image.k_2 is true; otherwise the
            // new files go to filesFieldBuilder.a.
            if (this.filesFieldBuilder.c()) {
                this.filesFieldBuilder.a = null;
                this.filesFieldBuilder = null;
                this.files = image.files;
                this.bitField0 &= 0xFFFFFFFE;
                this.filesFieldBuilder = (Image.k_2 ? this.getFilesFieldBuilder() : null);
            }
            else {
                this.filesFieldBuilder.a(image.files);
            }
        }
        this.d(image.unknownFields);
        return this;
    }
    
    @Override
    public final boolean a() {
        return true;
    }
    
    private ImageBuilder mergeFromStream(final com.google.a.j input, final dc dc) {
        final Image image;
        try {
            image = (Image)Image.PARSER.a(input, dc);
        }
        catch (Throwable e) {
            // keep whatever was read before the failure
            if (e instanceof dz && ((dz)e).a != null) {
                this.mergeFrom((Image)((dz)e).a);
            }
            throw sneakyThrow(e);
        }
        // A null parse result leaves the builder unchanged.
        if (image != null) {
            this.mergeFrom(image);
        }
        return this;
    }
    
    private ep getFilesFieldBuilder() {
        if (this.filesFieldBuilder == null) {
            // The current list and whether it is owned (bit 0x1) go into the new ep; files is set
            // to null so only filesFieldBuilder refers to the list from then on.
            this.filesFieldBuilder = new ep(this.files, (this.bitField0 & 0x1) == 0x1, this.o(), this.b);
            this.files = null;
        }
        return this.filesFieldBuilder;
    }
    
    @Override
    public final ek c(final com.google.a.j input, final dc dc) {
        return this.mergeFromStream(input, dc);
    }
    
    @Override
    public final com.google.a.c a(final com.google.a.j input, final dc dc) {
        return this.mergeFromStream(input, dc);
    }
    
    @Override
    public final com.google.a.c a(final eh eh) {
        return this.mergeFrom(eh);
    }
    
    @Override
    public final dh g() {
        return this.copyBuilder();
    }
    
    @Override
    public final com.google.a.e b(final com.google.a.j input, final dc dc) {
        return this.mergeFromStream(input, dc);
    }
    
    @Override
    public final ej j() {
        return this.buildChecked();
    }
    
    @Override
    public final eh s() {
        return Image.getDefaultInstance();
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
