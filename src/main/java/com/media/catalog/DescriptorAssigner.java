/*
 * Fills CatalogProto's static descriptor and field-table slots from the root passed to a(). It
 * first stores the root, then reads entries 0 through 15 of CatalogProto.getDescriptor().a() in
 * turn. Each entry is cast to cg and paired with a do_ built from that type's field names. Classes
 * such as FileInfo and TypeIdBuilder read fileInfoFieldTable and typeIdFieldTable, so they depend
 * on this having run first. The method itself returns null.
 */
package com.media.catalog;

import com.google.a.cg;
import com.google.a.cr;
import com.google.a.cs;
import com.google.a.cz;
import com.google.a.do_;

final class DescriptorAssigner implements cs {

	public final cz a(cr root) {
		// The root is stored ahead of the sixteen getDescriptor() lookups that follow.
		CatalogProto.fileDescriptor = root;
		// Positions are fixed. Index 0 is bound to the country/track slots and each block below
		// takes the next index, so reordering the entries behind getDescriptor().a() would pair
		// names with the wrong cg.
		CatalogProto.countryTrackDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(0);
		// The names are given in field order; here there are two, Country then Track, for the type
		// at index 0.
		CatalogProto.countryTrackFieldTable = new
		do_(
			CatalogProto.countryTrackDescriptor,
			new String[] { "Country", "Track", });
		CatalogProto.yearRangeDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(1);
		CatalogProto.yearRangeFieldTable = new
		do_(
			CatalogProto.yearRangeDescriptor,
			new String[] { "StartYear", "EndYear", "Decade", });
		CatalogProto.artistDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(2);
		CatalogProto.artistFieldTable = new
		do_(
			CatalogProto.artistDescriptor,
			new String[] { "Gid", "Name", "Popularity",
					"TopTrack", "AlbumGroup", "SingleGroup",
					"CompilationGroup", "AppearsOnGroup", "Genre",
					"ExternalId", "Portrait", "Biography",
					"ActivityPeriod", "Restriction", "Related",
					"IsPortraitAlbumCover", "PortraitGroup", });
		CatalogProto.albumListDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(3);
		CatalogProto.albumListFieldTable = new
		do_(
			CatalogProto.albumListDescriptor,
			new String[] { "Album", });
		CatalogProto.dateDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(4);
		CatalogProto.dateFieldTable = new
		do_(
			CatalogProto.dateDescriptor,
			new String[] { "Year", "Month", "Day", });
		CatalogProto.albumDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(5);
		CatalogProto.albumFieldTable = new
		do_(
			CatalogProto.albumDescriptor,
			new String[] { "Gid", "Name", "Artist",
					"Type", "Label", "Date", "Popularity",
					"Genre", "Cover", "ExternalId", "Disc",
					"Review", "Copyright", "Restriction",
					"Related", "SalePeriod", "CoverGroup", });
		CatalogProto.trackDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(6);
		CatalogProto.trackFieldTable = new
		do_(
			CatalogProto.trackDescriptor,
			new String[] { "Gid", "Name", "Album",
					"Artist", "Number", "DiscNumber", "Duration",
					"Popularity", "Explicit", "ExternalId",
					"Restriction", "File", "Alternative",
					"SalePeriod", "Preview", });
		CatalogProto.fileInfoDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(7);
		CatalogProto.fileInfoFieldTable = new
		do_(
			CatalogProto.fileInfoDescriptor,
			new String[] { "FileId", "Size", "Width", "Height", });
		CatalogProto.imageListDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(8);
		CatalogProto.imageListFieldTable = new
		do_(
			CatalogProto.imageListDescriptor,
			new String[] { "Image", });
		CatalogProto.textDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(9);
		CatalogProto.textFieldTable = new
		do_(
			CatalogProto.textDescriptor,
			new String[] { "Text", "Portrait", "PortraitGroup", });
		CatalogProto.trackNumberDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(10);
		CatalogProto.trackNumberFieldTable = new
		do_(
			CatalogProto.trackNumberDescriptor,
			new String[] { "Number", "Name", "Track", });
		CatalogProto.typeTextDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(11);
		CatalogProto.typeTextFieldTable = new
		do_(
			CatalogProto.typeTextDescriptor,
			new String[] { "Type", "Text", });
		CatalogProto.catalogueDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(12);
		CatalogProto.catalogueFieldTable = new
		do_(
			CatalogProto.catalogueDescriptor,
			new String[] { "Catalogue", "CountriesAllowed",
					"CountriesForbidden", "Type", "CatalogueStr", });
		CatalogProto.restrictionDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(13);
		CatalogProto.restrictionFieldTable = new
		do_(
			CatalogProto.restrictionDescriptor,
			new String[] { "Restriction", "Start", "End", });
		CatalogProto.typeIdDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(14);
		CatalogProto.typeIdFieldTable = new
		do_(
			CatalogProto.typeIdDescriptor,
			new String[] { "Type", "Id", });
		// Index 15 is the last one read, so the list behind getDescriptor().a() needs at least
		// sixteen entries for this method to finish.
		CatalogProto.fileFormatDescriptor =
			(cg) CatalogProto.getDescriptor().a().get(15);
		CatalogProto.fileFormatFieldTable = new
		do_(
			CatalogProto.fileFormatDescriptor,
			new String[] { "FileId", "Format", });

		// Nothing is produced; all of the work is in the static fields set above.
		return null;
	}
	}
