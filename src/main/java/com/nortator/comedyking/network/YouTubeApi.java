/*
 * Builds YouTube Data API v3 request paths for eight channels, plus three Retrofit service
 * interfaces that send them. Every constant is a relative path with its query string. A caller
 * passes one as the @Url argument, so the method chosen does not limit which path is sent. Each
 * getter creates its service lazily on first use, with a Gson converter, and caches it in a static
 * field, so later calls return the same instance. Responses are parsed as ModelHome, ModelPlayList
 * or ModelChannel, by interface.
 */
package com.nortator.comedyking.network;

import com.nortator.comedyking.models.ModelChannel;
import com.nortator.comedyking.models.ModelHome;
import com.nortator.comedyking.models.ModelPlayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class YouTubeApi {

    /**
     * Retrofit requires the trailing "/"; the relative paths below resolve after "v3/". The system
     * property youtube.base.url replaces it, so that runs and tests reach a stand-in server.
     */
    public static final String BASE_URl = System.getProperty("youtube.base.url", "https://www.googleapis.com/youtube/v3/");
    public static final String CHANNEL_ID = "UCW5BaXolL-jh1wAmZC78leQ";

    //latest videos of channel 1 to 8------------------------------------------------------------------------------------------------
    public static final String KEY1 ="search?part=snippet&channelId=UCbmu9wfzxKls40WkCzvqtRA&maxResults=5&order=date&key=YOUR_API_KEY";
    public static final String KEY2 ="search?part=snippet&channelId=UCt4atlExw8aj3Bm79nv1fig&maxResults=5&order=date&key=YOUR_API_KEY";
    public static final String KEY3 ="search?part=snippet&channelId=UC_vcKmg67vjMP7ciLnSxSHQ&maxResults=5&order=date&key=YOUR_API_KEY";
    public static final String KEY4 ="search?part=snippet&channelId=UCfLuT3JwLx8rvHjHfTymekw&maxResults=5&order=date&key=YOUR_API_KEY";
    public static final String KEY5 ="search?part=snippet&channelId=UCvgteBQjoaxE0bhFkpu8qAw&maxResults=5&order=date&key=YOUR_API_KEY";
    public static final String KEY6 ="search?part=snippet&channelId=UCVmEbEQUGXHVm-O9pqa3JWg&maxResults=5&order=date&key=YOUR_API_KEY";
    /**
     * This path asks for 20 results, where the other seven latest-video paths ask for 5.
     */
    public static final String KEY7 ="search?part=snippet&channelId=UC1-BQ2oxqBVtCjMHF-Wf98w&maxResults=20&order=date&key=YOUR_API_KEY";
    public static final String KEY8 ="search?part=snippet&channelId=UC7eHZXheF8nVOfwB2PEslMw&maxResults=5&order=date&key=YOUR_API_KEY";


    //next page token key---------------------------------------------------------------------------------------------------
    public static final String NPT = "&pageToken=";



    //playlists of each channel ------------------------------------------------------------------------------
    public static final String keyL1 = "playlists?part=snippet,contentDetails&channelId=UCbmu9wfzxKls40WkCzvqtRA&key=YOUR_API_KEY";
    /**
     * The playlist paths set no maxResults, so the server's default page size applies.
     * contentDetails is requested because PlaylistItem's item count comes from it.
     */
    public static final String keyL2 = "playlists?part=snippet,contentDetails&channelId=UCt4atlExw8aj3Bm79nv1fig&key=YOUR_API_KEY";
    public static final String keyL3 = "playlists?part=snippet,contentDetails&channelId=UC_vcKmg67vjMP7ciLnSxSHQ&key=YOUR_API_KEY";
    public static final String keyL4 = "playlists?part=snippet,contentDetails&channelId=UCfLuT3JwLx8rvHjHfTymekw&key=YOUR_API_KEY";
    public static final String keyL5 = "playlists?part=snippet,contentDetails&channelId=UCvgteBQjoaxE0bhFkpu8qAw&key=YOUR_API_KEY";
    public static final String keyL6 = "playlists?part=snippet,contentDetails&channelId=UCVmEbEQUGXHVm-O9pqa3JWg&key=YOUR_API_KEY";
    public static final String keyL7 = "playlists?part=snippet,contentDetails&channelId=UC1-BQ2oxqBVtCjMHF-Wf98w&key=YOUR_API_KEY";
    public static final String keyL8 = "playlists?part=snippet,contentDetails&channelId=UC7eHZXheF8nVOfwB2PEslMw&key=YOUR_API_KEY";


    //channel profile search code 1 to 8------------------------------------------------------------------------------------
   public static final String key1 ="channels?part=snippet,statistics,brandingSettings&id=UCbmu9wfzxKls40WkCzvqtRA&key=YOUR_API_KEY";
   /**
    * The channels endpoint takes the channel as id=, where the search and playlists paths use
    * channelId=.
    */
   public static final String key2 ="channels?part=snippet,statistics,brandingSettings&id=UCt4atlExw8aj3Bm79nv1fig&key=YOUR_API_KEY";
   public static final String key3 ="channels?part=snippet,statistics,brandingSettings&id=UC_vcKmg67vjMP7ciLnSxSHQ&key=YOUR_API_KEY";
   public static final String key4 ="channels?part=snippet,statistics,brandingSettings&id=UCfLuT3JwLx8rvHjHfTymekw&key=YOUR_API_KEY";
   public static final String key5 ="channels?part=snippet,statistics,brandingSettings&id=UCvgteBQjoaxE0bhFkpu8qAw&key=YOUR_API_KEY";
   public static final String key6 ="channels?part=snippet,statistics,brandingSettings&id=UCVmEbEQUGXHVm-O9pqa3JWg&key=YOUR_API_KEY";
   public static final String key7 ="channels?part=snippet,statistics,brandingSettings&id=UC1-BQ2oxqBVtCjMHF-Wf98w&key=YOUR_API_KEY";
   public static final String key8 ="channels?part=snippet,statistics,brandingSettings&id=UC7eHZXheF8nVOfwB2PEslMw&key=YOUR_API_KEY";

    //video search within each channel--------------------------------------------------------------------------------------------------------
    public static final String search1 ="search?key=YOUR_API_KEY&channelId=UCbmu9wfzxKls40WkCzvqtRA&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    /**
     * type=video keeps only videos, and every search path sends the same fixed q terms, so the
     * eight differ only in channelId.
     */
    public static final String search2 ="search?key=YOUR_API_KEY&channelId=UCt4atlExw8aj3Bm79nv1fig&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search3 ="search?key=YOUR_API_KEY&channelId=UC_vcKmg67vjMP7ciLnSxSHQ&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search4 ="search?key=YOUR_API_KEY&channelId=UCfLuT3JwLx8rvHjHfTymekw&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search5 ="search?key=YOUR_API_KEY&channelId=UCvgteBQjoaxE0bhFkpu8qAw&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search6 ="search?key=YOUR_API_KEY&channelId=UCVmEbEQUGXHVm-O9pqa3JWg&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search7 ="search?key=YOUR_API_KEY&channelId=UC1-BQ2oxqBVtCjMHF-Wf98w&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";
    public static final String search8 ="search?key=YOUR_API_KEY&channelId=UC7eHZXheF8nVOfwB2PEslMw&maxResults=20&order=date&part=snippet&q=videos,kapil,sharma,show&type=video";


    //video lists calling with retrofit --------------------------------------------------------------------------------------------------------------
    private static HomeVideo homeVideo;
    public interface HomeVideo {
        @GET
        Call<ModelHome> getYt1(@Url String key1);

        @GET()
        Call<ModelHome> getYt2 (@Url String key2);

        @GET()
        Call<ModelHome> getYt3 (@Url String key3);

        @GET()
        Call<ModelHome> getYt4 (@Url String key4);

        @GET()
        Call<ModelHome> getYt5 (@Url String key5);

        @GET()
        Call<ModelHome> getYt6 (@Url String key6);

        @GET()
        Call<ModelHome> getYt7 (@Url String key7);

        @GET()
        Call<ModelHome> getYt8 (@Url String key8);

    }

    /**
     * BASE_URl was fixed when this class loaded, so setting youtube.base.url later does not change
     * this service. Only the generated service is cached; the Retrofit builder result is dropped.
     */
    public static HomeVideo getHomeVideo() {
        if(homeVideo == null){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
              homeVideo = retrofit.create(HomeVideo.class);
        }

        return homeVideo;
    }

    //api for fetching the playlists of a channel--------------------------------------------------------------------------------------------
    private static ModelVideoPlaylist modelVideoPlaylist;
    /**
     * Same pattern as HomeVideo, but responses are parsed as ModelPlayList; keyL1 to keyL8 are the
     * matching paths.
     */
    public interface ModelVideoPlaylist {
        @GET
        Call<ModelPlayList> getPlaylistYt1(@Url String keyL1);

        @GET()
        Call<ModelPlayList> getPlaylistYt2 (@Url String keyL2);

        @GET()
        Call<ModelPlayList> getPlaylistYt3 (@Url String keyL3);

        @GET()
        Call<ModelPlayList> getPlaylistYt4 (@Url String keyL4);

        @GET()
        Call<ModelPlayList> getPlaylistYt5 (@Url String keyL5);

        @GET()
        Call<ModelPlayList> getPlaylistYt6 (@Url String keyL6);

        @GET()
        Call<ModelPlayList> getPlaylistYt7 (@Url String keyL7);

        @GET()
        Call<ModelPlayList> getPlaylistYt8 (@Url String keyL8);

    }

    /**
     * Builds a Retrofit of its own, separate from getHomeVideo's, so the three services share no
     * client instance.
     */
    public static ModelVideoPlaylist getModelPlayList() {

        if(modelVideoPlaylist == null ){
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            modelVideoPlaylist = retrofit.create(ModelVideoPlaylist.class);
        }
        return modelVideoPlaylist;

    }


    //api for fetching channel details by retrofit-------------------------------------------------------------------------------------------------------------------
    private static  ModelChannelProfile modelChannelProfile;
    /**
     * Responses are parsed as ModelChannel. The constants key1 to key8 match these methods and
     * differ from KEY1 to KEY8 only in case, so mixing them up sends a search instead of a profile
     * request.
     */
    public  interface  ModelChannelProfile{
        @GET
        Call<ModelChannel> getChannelprofile1(@Url String key1);

         @GET()
        Call<ModelChannel> getChannelprofile2(@Url String key2);

        @GET()
        Call<ModelChannel> getChannelprofile3(@Url String key3);

        @GET()
        Call<ModelChannel> getChannelprofile4(@Url String key4);

        @GET()
        Call<ModelChannel> getChannelprofile5(@Url String key5);

        @GET()
        Call<ModelChannel> getChannelprofile6(@Url String key6);

        @GET()
        Call<ModelChannel> getChannelprofile7(@Url String key7);

        @GET()
        Call<ModelChannel> getChannelprofile8(@Url String key8);
    }
    /**
     * Created on first call and reused after that, in the same way as the other two getters.
     */
    public static ModelChannelProfile getModelChannelProfile() {
        if(modelChannelProfile == null){
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BASE_URl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            modelChannelProfile = retrofit.create(ModelChannelProfile.class);
        }
        return modelChannelProfile;
    }

}
