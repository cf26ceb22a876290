package com.nordezo.spoticast.response;

import android.util.Base64;

import com.media.catalog.AudioFile;
import com.media.catalog.AudioFormat;
import com.media.catalog.TrackEntry;
import com.nordezo.spoticast.error.ApiException;
import com.nordezo.spoticast.tracks.TrackLocator;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackQualityParser extends StatusResponseHandler 
{
	protected JSONObject config;
	public TrackEntry resolvedTrack;
	
	/** Parsed track metadata */
	protected TrackEntry metadata;
	public final TrackEntry getMetadata()
	{
		return metadata;
	}
	
	/** Format name and hex file id for each supported audio format */
	protected HashMap<AudioFormat, JSONArray> formatUrls;
	public final JSONArray getFormatUrl(AudioFormat quality)
	{
		return formatUrls.get(quality);
	}
	
	public TrackQualityParser(JSONObject config)
	{
		this.config = config;
	}
	
	/**
	 * Parses the track metadata and collects the file ids of its audio formats.
	 */
	@Override
	public void handle(JSONObject jsonResponse) throws ApiException, JSONException
	{
		super.handle(jsonResponse);
		
		// The first result element is decoded but not used
		Base64.decode(jsonResponse.getJSONArray("result").get(0).toString(), Base64.DEFAULT);
		
		byte[] trackResult = Base64.decode(jsonResponse.getJSONArray("result").get(1).toString(), Base64.DEFAULT);
		
		// Parse the track message
		metadata = TrackEntry.parseFrom(trackResult);
	
		// Find the track to play
		resolvedTrack = TrackLocator.findPlayableTrack(config, metadata);
		if (resolvedTrack != null) // A track has been found
		{
			formatUrls = new HashMap<AudioFormat, JSONArray>();
			
			// Map each supported audio format to its name and hex file id
			List<AudioFile> formats = resolvedTrack.files;
			
			for (AudioFile format : formats)
			{
				switch(format.format)
				{
					case OGG_VORBIS_160:
						JSONArray arr = new JSONArray();
						arr.put("ogg160");
						arr.put(TrackLocator.toHexString(format.fileId.toByteArray()).toLowerCase());
						
						formatUrls.put(AudioFormat.OGG_VORBIS_160, arr);
						break;
						
					case OGG_VORBIS_320:
						JSONArray arr2 = new JSONArray();
						arr2.put("ogg320");
						arr2.put(TrackLocator.toHexString(format.fileId.toByteArray()).toLowerCase());
						
						formatUrls.put(AudioFormat.OGG_VORBIS_320, arr2);
						break;
					case MP3_160:
						JSONArray arr3 = new JSONArray();
						arr3.put("mp3160");
						arr3.put(TrackLocator.toHexString(format.fileId.toByteArray()).toLowerCase());
						
						formatUrls.put(AudioFormat.MP3_160, arr3);
						break;
					default:
						break;	
				}
			}
		}
	}
}
