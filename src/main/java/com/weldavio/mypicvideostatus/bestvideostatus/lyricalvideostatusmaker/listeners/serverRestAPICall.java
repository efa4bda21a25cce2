/*
 * Declares the server endpoints as Retrofit methods, and each returns a Call that sends nothing
 * until it is executed or enqueued. Every method except getOurApps is a form-encoded POST, so its
 * @Field arguments go in the request body under the quoted keys. Integer arguments are sent as
 * their decimal text. Seven methods share the get_videos_by_filter path and differ only in which
 * fields they send. Paths have no leading slash, so Retrofit resolves them against the base URL it
 * was built with.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.listeners;


import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit declarations for the app's server calls. Every call returns the parsed body as a JsonObject,
 * so callers pick the fields they need out of it.
 */
public interface serverRestAPICall {
    @FormUrlEncoded
    @POST("get_settings")
    Call<JsonObject> getAppVersion(@Field("start") String start);

    /**
     * Sends the same single start field as getAppVersion, posted to get_base_urls instead.
     */
    @FormUrlEncoded
    @POST("get_base_urls")
    Call<JsonObject> getAppBase(@Field("start") String start);

    /**
     * A plain GET with no query or body; the whole reply comes back as one JsonObject.
     */
    @GET("getOurApps")
    Call<JsonObject> getOurApps();

    @FormUrlEncoded
    @POST("update_token")
    Call<JsonObject> getUpdate_token(@Field("device_token") String device_token);

    /**
     * start and size are Integers here, while categoriesPopular takes them as Strings; both end up
     * as text in the form body.
     */
    @FormUrlEncoded
    @POST( "get_language_list")
    Call<JsonObject> languageAll(
            @Field("start") Integer start,
            @Field("size") Integer size
    );


    @FormUrlEncoded
    @POST( "get_category_list")
    Call<JsonObject> categoriesPopular(
            @Field("start") String start,
            @Field("size") String size
    );

    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getFindLanguageByID(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("language_id") String language_id,
            @Field("sort_by") Integer sort_by
    );

    /**
     * Sends the same five fields to the same path as getCategoryWiseVideo, so the two build
     * identical requests.
     */
    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getFindCategoryByID(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("category_id") String category_id,
            @Field("language_id") String language_id,
            @Field("sort_by") Integer sort_by
    );

    /**
     * Carries search_text in the slot where the category calls carry category_id.
     */
    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getFindVideo(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("search_text") String search_text,
            @Field("language_id") String language_id,
            @Field("sort_by") Integer sort_by
    );

    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getCategoryWiseVideo(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("category_id") String category_id,
            @Field("language_id") String language_id,
            @Field("sort_by") Integer sort_by
    );

    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getLanguageWiseVideo(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("language_id") String language_id,
            @Field("sort_by") Integer sort_by
    );

    /**
     * Sends no sort_by field, unlike getLanguageWiseVideo, which otherwise posts the same language
     * filter.
     */
    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getRecentUploads(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("language_id") String language_id
    );

    /**
     * The key oriantation is spelled as written and must match what the server reads, so
     * correcting the spelling here changes the request.
     */
    @FormUrlEncoded
    @POST( "get_related_videos")
    Call<JsonObject> getRelatedVideo(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("language_id") String language_id,
            @Field("video_id") String video_id,
            @Field("category_id") String category_id,
            @Field("oriantation") Integer oriantation
    );

    @FormUrlEncoded
    @POST( "get_videos_by_filter")
    Call<JsonObject> getPopularUploads(
            @Field("start") Integer start,
            @Field("size") Integer size,
            @Field("oriantation") Integer oriantation,
            @Field("language_id") String language_id
    );

    /**
     * Shares count_increase with setAddCountOperation and differs from it only by the extra action
     * field.
     */
    @FormUrlEncoded
    @POST( "count_increase")
    Call<JsonObject> setAddLikeOperation(
            @Field("video_id") String video_id,
            @Field("type") String type,
            @Field("action") String action);

    @FormUrlEncoded
    @POST( "count_increase")
    Call<JsonObject> setAddCountOperation(
            @Field("video_id") String video_id,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("submit_feedback")
    Call<JsonObject>submitFeedback(@Field("feedback_email") String feedback_email, @Field("feedback_text") String feedback_text);



}
