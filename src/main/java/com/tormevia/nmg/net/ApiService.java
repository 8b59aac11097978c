/*
 * Declares the app's HTTP API as a Retrofit service interface, where each method maps to one
 * endpoint and Retrofit builds the implementation at runtime. All methods except
 * getMagazineDetailCall are the Java form of Kotlin suspend functions: they return Object and take
 * a trailing Continuation, which Retrofit resumes with the converted response body or with an
 * exception. Many endpoints are declared twice. One copy is anonymous and the other adds an
 * Authorization header, or the same path is decoded into different result types. Relative paths
 * resolve against the Retrofit base URL, except for one absolute URL and one root-relative path.
 * No state is kept here: every call receives its device token, user id and tokens from the caller.
 */
package com.tormevia.nmg.net;

import com.tormevia.nmg.journey.dto.VideoCategoryDTO;
import com.tormevia.nmg.journey.dto.VideoDetailDTO;
import com.tormevia.nmg.journey.dto.VideosListDataDTO;
import com.tormevia.nmg.model.AdData;
import com.tormevia.nmg.model.AllowResult;
import com.tormevia.nmg.model.Bubble;
import com.tormevia.nmg.model.CarouselData;
import com.tormevia.nmg.model.CategoriesWithBubblesData;
import com.tormevia.nmg.model.CategoryData;
import com.tormevia.nmg.model.CommentInfo;
import com.tormevia.nmg.model.DeepLinkResponse;
import com.tormevia.nmg.model.DetailData;
import com.tormevia.nmg.model.DigitalCoverModel;
import com.tormevia.nmg.model.FavorBgInfo;
import com.tormevia.nmg.model.HotArticle;
import com.tormevia.nmg.model.HotKeyword;
import com.tormevia.nmg.model.InAppLinkParams;
import com.tormevia.nmg.model.InitInfo;
import com.tormevia.nmg.model.LoginResult;
import com.tormevia.nmg.model.MixtureData;
import com.tormevia.nmg.model.NMGInAppLinkData;
import com.tormevia.nmg.model.NewsData;
import com.tormevia.nmg.model.NewsDetail;
import com.tormevia.nmg.model.OnboardingPopupConfiguration;
import com.tormevia.nmg.model.PlayListWrapper;
import com.tormevia.nmg.model.PurchaseReceipt;
import com.tormevia.nmg.model.ResponseData;
import com.tormevia.nmg.model.SocialLoginInfo;
import com.tormevia.nmg.model.StatusResult;
import com.tormevia.nmg.model.UserIdInfo;
import com.tormevia.nmg.model.UserInfo;
import com.tormevia.nmg.model.VerificationState;
import com.tormevia.nmg.model.VerificationStatus;
import com.tormevia.nmg.model.VideoData;
import com.tormevia.nmg.model.airec.AIRecommendedPageViewEventToRecEngineRequestBody;
import com.tormevia.nmg.model.airec.AIRecommendedPageViewEventToRecEngineResponse;
import com.tormevia.nmg.model.columnist.Columnist;
import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration;
import com.tormevia.nmg.model.daldatix.DaldaTixPopupFlagResult;
import com.tormevia.nmg.model.daldatix.ITrialer;
import com.tormevia.nmg.model.daldatix.DaldatixEventDetail;
import com.tormevia.nmg.model.daldatix.DaldatixHomePageData;
import com.tormevia.nmg.model.daldatix.DaldatixHotProductData;
import com.tormevia.nmg.model.daldatix.DaldatixIntroDescData;
import com.tormevia.nmg.model.daldatix.DaldatixKolUserReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixMemberProfileDetail;
import com.tormevia.nmg.model.daldatix.DaldatixMemberReviewData;
import com.tormevia.nmg.model.daldatix.DaldatixProductDetail;
import com.tormevia.nmg.model.daldatix.DaldatixReviewDetail;
import com.tormevia.nmg.model.daldatix.DaldatixRewardDetail;
import com.tormevia.nmg.model.daldatix.DaldatixUserProfile;
import com.tormevia.nmg.model.daldatix.PageData;
import com.tormevia.nmg.model.daldatix.RecordData;
import com.tormevia.nmg.model.daldatix.RelateProduct;
import com.tormevia.nmg.model.magazine.MagazineDetail;
import com.tormevia.nmg.model.magazine.MagazineItem;
import com.tormevia.nmg.model.mapsearch.MapData;
import com.tormevia.nmg.model.mapsearch.MapDistricts;
import com.tormevia.nmg.model.mediace.CheckAllowBody;
import com.tormevia.nmg.model.subscrpition.History;
import com.tormevia.nmg.model.subscrpition.UploadReceiptResult;

import kotlin.coroutines.Continuation;
import reaction.VideoReactionResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import java.util.List;

public interface ApiService {
   /**
    * The device token travels as a query parameter here, whereas checkEmailAvailability and the
    * routes calls send it in the X-DEVICE-TOKEN header.
    */
   @GET( "users/device" )
   Object getUserIdByDevice( @Query( "device_token" ) String deviceToken, Continuation<? super UserIdInfo> continuation );

   /**
    * user_id is a non-encoded path value, so Retrofit percent-encodes it: "a b" becomes "a%20b"
    * and "/" becomes "%2F", which keeps the id in one path segment. The form body carries
    * device_token and nickname.
    */
   @FormUrlEncoded
   @PATCH( "users/{user_id}/profile" )
   Object updateUserProfile( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Field( "device_token" ) String deviceToken, @Field( "nickname" ) String nickname, Continuation<? super StatusResult> continuation );

   /**
    * This is the GET form of "init". registerPushToken posts to the same path with a form body.
    */
   @GET( "init" )
   Object getInitInfo( Continuation<? super InitInfo> continuation );

   /**
    * pushEnabled is an int written as decimal text, so passing 1 sends push_enabled=1 in the form
    * body together with device_token.
    */
   @FormUrlEncoded
   @PUT( "users/{user_id}/settings" )
   Object updateUserSettings( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Field( "push_enabled" ) int pushEnabled, @Field( "device_token" ) String deviceToken, Continuation<? super StatusResult> continuation );

   /**
    * Same POST as updateUserFavors but without an Authorization header. favor_ids is one string,
    * and this interface does not join or split it, so the caller builds its format.
    */
   @FormUrlEncoded
   @POST( "users/{user_id}/favors" )
   Object addUserFavors( @Path( "user_id" ) String userId, @Field( "device_token" ) String deviceToken, @Field( "favor_ids" ) String favorIds, Continuation<? super StatusResult> continuation );

   /**
    * The only difference from addUserFavors is the Authorization header, which is passed as-is
    * with no scheme prefix added here.
    */
   @FormUrlEncoded
   @POST( "users/{user_id}/favors" )
   Object updateUserFavors( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Field( "device_token" ) String deviceToken, @Field( "favor_ids" ) String favorIds, Continuation<? super StatusResult> continuation );

   /**
    * Reads favors by user id alone and decodes a bare JSON list rather than a ResponseData
    * wrapper.
    */
   @GET( "users/{user_id}/favors" )
   Object getUserFavors( @Path( "user_id" ) String userId, Continuation<? super List<CategoryData>> continuation );

   /**
    * Shares the dynamiccomponents endpoint with getFloatingActions. The type query value is what
    * the server sees, and this method always decodes the reply as a list of onboarding popup
    * configurations.
    */
   @GET( "dynamiccomponents" )
   Object getOnboardingPopups( @Query( "device_token" ) String deviceToken, @Query( "type" ) String type, Continuation<? super List<OnboardingPopupConfiguration>> continuation );

   /**
    * Same request shape as getOnboardingPopups, but the reply is decoded as floating action
    * configurations, so the type argument has to ask for data that fits that model.
    */
   @GET( "dynamiccomponents" )
   Object getFloatingActions( @Query( "device_token" ) String deviceToken, @Query( "type" ) String type, Continuation<? super List<FloatingActionConfiguration>> continuation );

   /**
    * avatar is sent as a form-encoded string field, not as a multipart file part, so the caller
    * must already have it in whatever text form the server takes.
    */
   @FormUrlEncoded
   @PATCH( "users/{user_id}/avatar" )
   @Streaming
   Object updateAvatar( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Field( "device_token" ) String deviceToken, @Field( "avatar" ) String avatar, Continuation<? super StatusResult> continuation );

   /**
    * No Authorization header: the account is picked by the user_id path segment, and the change
    * carries a verify_code field.
    */
   @FormUrlEncoded
   @POST( "users/{user_id}/email" )
   Object updateUserEmail( @Path( "user_id" ) String userId, @Field( "device_token" ) String deviceToken, @Field( "email" ) String email, @Field( "verify_code" ) String verifyCode, Continuation<? super StatusResult> continuation );

   /**
    * The reader is the one the access token names: their login address (email) becomes new_email.
    */
   @FormUrlEncoded
   @POST( "users/email" )
   Object modifyUserEmail( @Header( "Authorization" ) String authorization, @Field( "app_id" ) String appId, @Field( "password" ) String password, @Field( "email" ) String email, @Field( "new_email" ) String newEmail, Continuation<? super StatusResult> continuation );

   @PUT( "users/{user_id}/password" )
   Object changePassword( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Query( "old_password" ) String oldPassword, @Query( "new_password" ) String newPassword, Continuation<? super StatusResult> continuation );

   /**
    * POST with no parameters. Retrofit sends an empty request body, and no device token or
    * Authorization header is attached by this declaration.
    */
   @POST( "user/warrant" )
   Object submitUserWarrant( Continuation<? super StatusResult> continuation );

   /**
    * The device token goes in the X-DEVICE-TOKEN header rather than as a query parameter. A null
    * token drops the header.
    */
   @GET( "users/checkemail" )
   Object checkEmailAvailability( @Query( "email" ) String email, @Header( "X-DEVICE-TOKEN" ) String deviceToken, Continuation<? super VerificationState> continuation );

   /**
    * encoded = true puts the slug into the path unchanged, so "brand/item-1" yields
    * reviews/brand/item-1 instead of reviews/brand%2Fitem-1. The caller must percent-encode any
    * reserved characters that should not act as separators.
    */
   @GET( "reviews/{slug}" )
   Object getReviewDetail( @Path(encoded = true, value = "slug") String slug, Continuation<? super ResponseData<DaldatixReviewDetail>> continuation );

   /**
    * Uses the same raw slug insertion as getReviewDetail, so slashes in the slug become extra path
    * segments.
    */
   @GET( "products/{slug}" )
   Object getProductDetail( @Path(encoded = true, value = "slug") String slug, Continuation<? super ResponseData<DaldatixProductDetail>> continuation );

   /**
    * Same response model as getKolProfile. Only the member/normal versus member/kols path segment
    * differs.
    */
   @GET( "member/normal/{user_id}" )
   Object getNormalMemberProfile( @Path( "user_id" ) String userId, Continuation<? super DaldatixMemberProfileDetail> continuation );

   @GET( "member/kols/{user_id}" )
   Object getKolProfile( @Path( "user_id" ) String userId, Continuation<? super DaldatixMemberProfileDetail> continuation );

   /**
    * offset and limit are primitives and always present: offset 0 and limit 20 give
    * kols?offset=0&limit=20.
    */
   @GET( "kols" )
   Object getKols( @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<ITrialer>> continuation );

   @GET( "reward/intro" )
   Object getRewardIntro( Continuation<? super DaldatixIntroDescData> continuation );

   /**
    * Raw slug insertion, as in getReviewDetail, with the reply wrapped in ResponseData.
    */
   @GET( "rewards/{slug}" )
   Object getRewardDetail( @Path(encoded = true, value = "slug") String slug, Continuation<? super ResponseData<DaldatixRewardDetail>> continuation );

   /**
    * Same products endpoint as getProductsByCategory but with no query, so no category or paging
    * filter is sent.
    */
   @GET( "products" )
   Object getAllProducts( Continuation<? super PageData<RelateProduct>> continuation );

   /**
    * Raw slug insertion, and unlike the review and reward details the result is not wrapped in
    * ResponseData.
    */
   @GET( "events/{slug}" )
   Object getEventDetail( @Path(encoded = true, value = "slug") String slug, Continuation<? super DaldatixEventDetail> continuation );

   /**
    * productId is a boxed Integer, so null leaves product_id out while offset and limit are still
    * sent.
    */
   @GET( "products/kol/reviews" )
   Object getKolProductReviews( @Query( "product_id" ) Integer productId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<DaldatixKolUserReviewData>> continuation );

   @GET( "profile/rewards" )
   Object getRewardRecords( @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<RecordData>> continuation );

   /**
    * A null categoryId drops category_id and leaves only offset and limit, which differs from
    * getAllProducts, where neither is sent.
    */
   @GET( "products" )
   Object getProductsByCategory( @Query( "category_id" ) String categoryId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<RelateProduct>> continuation );

   @GET( "products/normal/reviews" )
   Object getNormalProductReviews( @Query( "product_id" ) Integer productId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<DaldatixMemberReviewData>> continuation );

   /**
    * The receipt object is serialized as the request body by the converter the Retrofit instance
    * was built with, and no device token or auth header is attached.
    */
   @POST( "emags/products/receipts" )
   Object uploadPurchaseReceipt( @Body PurchaseReceipt receipt, Continuation<? super UploadReceiptResult> continuation );

   /**
    * The GET counterpart of uploadPurchaseReceipt, paged by offset and limit and scoped by the
    * device token query.
    */
   @GET( "emags/products/receipts" )
   Object getPurchaseReceipts( @Query( "offset" ) int offset, @Query( "limit" ) int limit, @Query( "device_token" ) String deviceToken, Continuation<? super ResponseData<List<History>>> continuation );

   /**
    * productId is an int form field and is always sent. A null email omits that field from the
    * body.
    */
   @FormUrlEncoded
   @POST( "wish/products" )
   Object addWishProduct( @Field( "product_id" ) int productId, @Field( "email" ) String email, Continuation<? super StatusResult> continuation );

   /**
    * noRestrict is an int sent as no_restrict in the query, for example 1 gives
    * user/flag?no_restrict=1.
    */
   @GET( "user/flag" )
   Object getUserFlag( @Query( "no_restrict" ) int noRestrict, Continuation<? super DaldaTixPopupFlagResult> continuation );

   @GET( "home" )
   Object getHomePage( Continuation<? super DaldatixHomePageData> continuation );

   /**
    * Anonymous form of getCategoriesForUser. Both decode the same wrapped category list.
    */
   @GET( "categories" )
   Object getCategories( Continuation<? super ResponseData<List<CategoryData>>> continuation );

   /**
    * Anonymous form of getPlaylistForUser, identified only by the device token query.
    */
   @GET( "playlist" )
   Object getPlaylist( @Query( "device_token" ) String deviceToken, Continuation<? super PlayListWrapper> continuation );

   @GET( "ads/bottom_sticky" )
   Object getBottomStickyAd( @Query( "section" ) String section, Continuation<? super AdData> continuation );

   @GET( "digitalcover" )
   Object getDigitalCover( @Query( "device_token" ) String deviceToken, Continuation<? super DigitalCoverModel> continuation );

   @GET( "slideshows" )
   Object getSlideshows( Continuation<? super ResponseData<List<CarouselData>>> continuation );

   /**
    * filterId is boxed, so null omits filter_id. The reply is a bare list, unlike getSlideshows,
    * which wraps carousel items in ResponseData.
    */
   @GET( "categories/carouselbanners" )
   Object getCarouselBanners( @Query( "device_token" ) String deviceToken, @Query( "filter_id" ) Integer filterId, @Query( "type" ) String type, Continuation<? super List<CarouselData>> continuation );

   /**
    * Query parameters follow parameter order, and null strings are dropped. getPosts(5, 0, null,
    * 0, 0, 0, null) requests posts?filter_id=5&offset=0&only_paid=0&has_video=0&skip_video=0.
    */
   @GET( "posts" )
   Object getPosts( @Query( "filter_id" ) int filterId, @Query( "offset" ) int offset, @Query( "from" ) String from, @Query( "only_paid" ) int onlyPaid, @Query( "has_video" ) int hasVideo, @Query( "skip_video" ) int skipVideo, @Query( "author" ) String author, Continuation<? super ResponseData<List<NewsData>>> continuation );

   /**
    * Identical query to getPosts plus the Authorization header. A null authorization makes the
    * request the same as getPosts.
    */
   @GET( "posts" )
   Object getPostsForUser( @Header( "Authorization" ) String authorization, @Query( "filter_id" ) int filterId, @Query( "offset" ) int offset, @Query( "from" ) String from, @Query( "only_paid" ) int onlyPaid, @Query( "has_video" ) int hasVideo, @Query( "skip_video" ) int skipVideo, @Query( "author" ) String author, Continuation<? super ResponseData<List<NewsData>>> continuation );

   @GET( "latest/reviews" )
   Object getLatestReviews( Continuation<? super ResponseData<List<DaldatixKolUserReviewData>>> continuation );

   @GET( "hot/products" )
   Object getHotProducts( Continuation<? super ResponseData<List<DaldatixHotProductData>>> continuation );

   /**
    * id and offset are always sent, and website is dropped when null.
    */
   @GET( "wpcat/posts" )
   Object getWpCategoryPosts( @Query( "id" ) int id, @Query( "website" ) String website, @Query( "offset" ) int offset, Continuation<? super ResponseData<List<NewsData>>> continuation );

   /**
    * getWpCategoryPosts with an Authorization header added.
    */
   @GET( "wpcat/posts" )
   Object getWpCategoryPostsForUser( @Header( "Authorization" ) String authorization, @Query( "id" ) int id, @Query( "website" ) String website, @Query( "offset" ) int offset, Continuation<? super ResponseData<List<NewsData>>> continuation );

   /**
    * One of four methods on posts/{detail_id}. This one inserts detail_id unencoded and decodes
    * DetailData, whereas the referer variants encode the id and decode NewsDetail.
    */
   @GET( "posts/{detail_id}" )
   Object getPostDetail( @Path(encoded = true, value = "detail_id") String detailId, Continuation<? super DetailData> continuation );

   /**
    * detail_id is percent-encoded here, unlike getPostDetail, and referer_cat is always sent
    * because it is an int.
    */
   @GET( "posts/{detail_id}" )
   Object getPostDetailByReferer( @Path( "detail_id" ) String detailId, @Query( "referer_cat" ) int refererCat, Continuation<? super NewsDetail> continuation );

   /**
    * Encoded-path form of getPostDetail with an Authorization header. The extra space before the
    * parameter changes nothing.
    */
   @GET( "posts/{detail_id}" )
   Object getPostDetailForUser( @Header( "Authorization" ) String authorization, @Path(encoded = true,value = "detail_id")  String detailId, Continuation<? super DetailData> continuation );

   /**
    * The reply is a bare list of post ids, not post objects, and the caller fetches each detail
    * separately.
    */
   @GET( "posts/{detail_id}/near_posts" )
   Object getNearPostIds( @Path( "detail_id" ) String detailId, Continuation<? super List<Integer>> continuation );

   /**
    * Same as getNearPostIds with a filter_id query that is always sent.
    */
   @GET( "posts/{detail_id}/near_posts" )
   Object getNearPostIdsFiltered( @Path( "detail_id" ) String detailId, @Query( "filter_id" ) int filterId, Continuation<? super List<Integer>> continuation );

   @GET( "posts/popularity" )
   Object getPopularPosts( Continuation<? super List<HotArticle>> continuation );

   @GET( "keywords/popularity" )
   Object getPopularKeywords( Continuation<? super List<HotKeyword>> continuation );

   /**
    * Anonymous next-post lookup. filter_id is always sent and device_token is dropped when null.
    */
   @GET( "posts/{detail_id}/next" )
   Object getNextPost( @Path( "detail_id" ) String detailId, @Query( "device_token" ) String deviceToken, @Query( "filter_id" ) int filterId, Continuation<? super NewsDetail> continuation );

   /**
    * getNextPost with an Authorization header in front. Header placement comes from the
    * annotation, not the parameter order.
    */
   @GET( "posts/{detail_id}/next" )
   Object getNextPostForUser( @Header( "Authorization" ) String authorization, @Path( "detail_id" ) String detailId, @Query( "device_token" ) String deviceToken, @Query( "filter_id" ) int filterId, Continuation<? super NewsDetail> continuation );

   /**
    * The reaction value goes in the query string and not in a body. Retrofit sends an empty POST
    * body.
    */
   @POST( "posts/{id}/reactions" )
   Object addReaction( @Path( "id" ) String id, @Query( "reaction" ) String reaction, @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, Continuation<? super StatusResult> continuation );

   /**
    * Plain DELETE with no body. Unlike addReaction it takes no reaction value, so it acts on the
    * post as a whole.
    */
   @DELETE( "posts/{id}/reactions" )
   Object removeReaction( @Path( "id" ) String id, @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, Continuation<? super StatusResult> continuation );

   /**
    * Paged by offset and limit. item_type is a query filter that is dropped when null.
    */
   @GET( "posts/{detail_id}/comments" )
   Object getComments( @Path( "detail_id" ) String detailId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, @Query( "item_type" ) String itemType, Continuation<? super ResponseData<List<CommentInfo>>> continuation );

   /**
    * Only device_token goes in the form body. message and item_type are query parameters, so the
    * comment text is percent-encoded into the URL.
    */
   @FormUrlEncoded
   @POST( "posts/{detail_id}/comments" )
   Object postComment( @Path( "detail_id" ) String detailId, @Header( "Authorization" ) String authorization, @Field( "device_token" ) String deviceToken, @Query( "message" ) String message, @Query( "item_type" ) String itemType, Continuation<? super StatusResult> continuation );

   /**
    * POST with an empty body. The post id, optional auth header and device token query are the
    * only inputs.
    */
   @POST( "posts/{id}/shares" )
   Object recordPostShare( @Path( "id" ) String id, @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, Continuation<? super StatusResult> continuation );

   /**
    * Same request as resolveInAppLink. The only difference is that the reply is decoded as
    * DeepLinkResponse.
    */
   @POST( "routes" )
   Object resolveDeepLink( @Body InAppLinkParams params, @Header( "X-DEVICE-TOKEN" ) String deviceToken, Continuation<? super DeepLinkResponse> continuation );

   /**
    * Sends the same serialized params and header as resolveDeepLink but decodes NMGInAppLinkData,
    * so the two results come from one server response shape read two ways.
    */
   @POST( "routes" )
   Object resolveInAppLink( @Body InAppLinkParams params, @Header( "X-DEVICE-TOKEN" ) String deviceToken, Continuation<? super NMGInAppLinkData> continuation );

   /**
    * Unlike getUserFavors, there is no user id, and the reply is the full favor list.
    */
   @GET( "favors" )
   Object getFavors( Continuation<? super List<CategoryData>> continuation );

   @GET( "favors/background" )
   Object getFavorBackground( Continuation<? super FavorBgInfo> continuation );

   @GET( "categories" )
   Object getCategoriesForUser( @Header( "Authorization" ) String authorization, Continuation<? super ResponseData<List<CategoryData>>> continuation );

   /**
    * Anonymous form of getCategoriesWithBubblesForUser.
    */
   @GET( "categories_with_bubbles" )
   Object getCategoriesWithBubbles( Continuation<? super ResponseData<List<CategoriesWithBubblesData>>> continuation );

   @GET( "categories_with_bubbles" )
   Object getCategoriesWithBubblesForUser( @Header( "Authorization" ) String authorization, Continuation<? super ResponseData<List<CategoriesWithBubblesData>>> continuation );

   @GET( "columnists" )
   Object getColumnists( Continuation<? super List<Columnist>> continuation );

   /**
    * offset and limit are Strings here, unlike most paged calls, so null drops them entirely and
    * the server's defaults apply.
    */
   @GET( "videos" )
   Object getVideos( @Query( "offset" ) String offset, @Query( "limit" ) String limit, @Query( "type" ) String type, @Query( "video_cat_tag_id" ) String videoCatTagId, @Query( "tag" ) String tag, Continuation<? super ResponseData<List<VideosListDataDTO>>> continuation );

   /**
    * offset and filter_id are primitives and always sent. There is no limit parameter on this
    * variant.
    */
   @GET( "playlist/videos" )
   Object getPlaylistVideos( @Query( "filter_id" ) int filterId, @Query( "offset" ) int offset, Continuation<? super ResponseData<List<VideoData>>> continuation );

   /**
    * getPlaylistVideos plus an Authorization header.
    */
   @GET( "playlist/videos" )
   Object getPlaylistVideosForUser( @Header( "Authorization" ) String authorization, @Query( "filter_id" ) int filterId, @Query( "offset" ) int offset, Continuation<? super ResponseData<List<VideoData>>> continuation );

   /**
    * videoId is percent-encoded into one path segment, and device_token goes in the query.
    */
   @GET( "playlist/videos/{videoId}" )
   Object getPlaylistVideoDetail( @Path( "videoId" ) String videoId, @Query( "device_token" ) String deviceToken, Continuation<? super VideoData> continuation );

   /**
    * getPlaylistVideoDetail with the Authorization header placed in the middle. Only the
    * annotations decide where each value goes.
    */
   @GET( "playlist/videos/{videoId}" )
   Object getPlaylistVideoDetailForUser( @Path( "videoId" ) String videoId, @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, Continuation<? super VideoData> continuation );

   /**
    * Same path as getPlaylistVideos but keyed by playlist_id and limit instead of filter_id. The
    * query order follows the parameters: offset, playlist_id, device_token, limit.
    */
   @GET( "playlist/videos" )
   Object getPlaylistVideosById( @Query( "offset" ) int offset, @Query( "playlist_id" ) int playlistId, @Query( "device_token" ) String deviceToken, @Query( "limit" ) int limit, Continuation<? super ResponseData<List<VideoData>>> continuation );

   /**
    * getPlaylistVideosById with an Authorization header, which does not appear in the query
    * string.
    */
   @GET( "playlist/videos" )
   Object getPlaylistVideosByIdForUser( @Query( "offset" ) int offset, @Query( "playlist_id" ) int playlistId, @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, @Query( "limit" ) int limit, Continuation<? super ResponseData<List<VideoData>>> continuation );

   /**
    * Both ids are ints sent as query parameters on a body-less POST. The reply is decoded as
    * VideoReactionResult.
    */
   @POST( "video/reaction" )
   Object reactToVideo( @Query( "video_id" ) int videoId, @Query( "type" ) int type, Continuation<? super VideoReactionResult> continuation );

   /**
    * exclude_id is always sent, so the caller passes the id of the review being shown to leave it
    * out of the related list.
    */
   @GET( "relate/reviews" )
   Object getRelatedReviews( @Query( "exclude_id" ) int excludeId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super ResponseData<List<DaldatixKolUserReviewData>>> continuation );

   /**
    * isVideo is an int sent as is_video, for example 1 gives is_video=1, next to the
    * always-present paging values.
    */
   @GET( "kol/{user_id}/reviews" )
   Object getKolReviews( @Path( "user_id" ) String userId, @Query( "is_video" ) int isVideo, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<DaldatixKolUserReviewData>> continuation );

   /**
    * Normal-member counterpart of getKolReviews, with no is_video filter.
    */
   @GET( "normal/{user_id}/reviews" )
   Object getNormalMemberReviews( @Path( "user_id" ) String userId, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<DaldatixMemberReviewData>> continuation );

   /**
    * The tag is a non-encoded path value, so a tag with spaces or slashes is percent-encoded into
    * one segment.
    */
   @GET( "tag/reviews/{tag}" )
   Object getTagReviews( @Path( "tag" ) String tag, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<DaldatixKolUserReviewData>> continuation );

   /**
    * Same tag encoding as getTagReviews, with the results decoded as products.
    */
   @GET( "tag/products/{tag}" )
   Object getProductsByTag( @Path( "tag" ) String tag, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super PageData<RelateProduct>> continuation );

   /**
    * The reply is a bare list of magazine items rather than a ResponseData wrapper.
    */
   @GET( "emags" )
   Object getMagazines( @Query( "device_token" ) String deviceToken, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super List<MagazineItem>> continuation );

   /**
    * Returns only product id strings, which the caller matches against other data.
    */
   @GET( "emags/products" )
   Object getMagazineProductIds( @Query( "device_token" ) String deviceToken, Continuation<? super List<String>> continuation );

   /**
    * detailId is an int in the path. getMagazineDetailCall reaches the same endpoint through a
    * Call instead of suspending.
    */
   @GET( "emags/{detailId}" )
   Object getMagazineDetail( @Path( "detailId" ) int detailId, @Query( "device_token" ) String deviceToken, Continuation<? super MagazineDetail> continuation );

   // Blocking variant returning a Retrofit call
   @GET( "emags/{detailId}" )
   Call<MagazineDetail> getMagazineDetailCall( @Path( "detailId" ) int detailId, @Query( "device_token" ) String deviceToken );

   /**
    * A null keyword drops the query parameter, so the request carries no keyword at all.
    */
   @GET( "keywords/suggestions" )
   Object getKeywordSuggestions( @Query( "keyword" ) String keyword, Continuation<? super List<HotKeyword>> continuation );

   /**
    * Paged search whose results are MixtureData, the same item type that getBookmarkedPosts
    * returns.
    */
   @GET( "posts/search" )
   Object searchPosts( @Query( "keyword" ) String keyword, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super ResponseData<List<MixtureData>>> continuation );

   /**
    * Adds a bookmark with the form fields device_token and item_type. Deleting takes the same
    * inputs.
    */
   @FormUrlEncoded
   @POST( "bookmarks/posts/{detail_id}" )
   Object addBookmark( @Header( "Authorization" ) String authorization, @Path( "detail_id" ) String detailId, @Field( "device_token" ) String deviceToken, @Field( "item_type" ) String itemType, Continuation<? super StatusResult> continuation );

   @FormUrlEncoded
   @HTTP( hasBody = true,method = "DELETE",path = "bookmarks/posts/{detail_id}" )
   Object deleteBookmark( @Header( "Authorization" ) String authorization, @Path( "detail_id" ) String detailId, @Field( "device_token" ) String deviceToken, @Field( "item_type" ) String itemType, Continuation<? super StatusResult> continuation );

   /**
    * Paged bookmark list that depends only on the Authorization header, with no device token.
    */
   @GET( "bookmarks/posts" )
   Object getBookmarkedPosts( @Header( "Authorization" ) String authorization, @Query( "offset" ) int offset, @Query( "limit" ) int limit, Continuation<? super ResponseData<List<MixtureData>>> continuation );

   @GET( "videos/categories" )
   Object getVideoCategories( Continuation<? super List<VideoCategoryDTO>> continuation );

   /**
    * Anonymous form of getNavBubblesForUser.
    */
   @GET( "nav/bubbles" )
   Object getNavBubbles( Continuation<? super List<Bubble>> continuation );

   @GET( "nav/bubbles" )
   Object getNavBubblesForUser( @Header( "Authorization" ) String authorization, Continuation<? super List<Bubble>> continuation );

   /**
    * video_id is percent-encoded into the path, and the reply uses the journey DTO rather than
    * VideoData.
    */
   @GET( "video/{video_id}" )
   Object getVideoDetail( @Path( "video_id" ) String videoId, Continuation<? super VideoDetailDTO> continuation );

   /**
    * Sibling of getMapDistricts. Both take only the device token.
    */
   @GET( "maps" )
   Object getMaps( @Query( "device_token" ) String deviceToken, Continuation<? super List<MapData>> continuation );

   @GET( "maps/districts" )
   Object getMapDistricts( @Query( "device_token" ) String deviceToken, Continuation<? super List<MapDistricts>> continuation );

   /**
    * Covers several login modes on one endpoint. Null verifyCode, email, mobile, password or
    * isSubscribe fields are left out, and a non-null Boolean is sent as "true" or "false".
    */
   @FormUrlEncoded
   @POST( "auth/login" )
   Object login( @Field( "device_token" ) String deviceToken, @Field( "verify_code" ) String verifyCode, @Field( "email" ) String email, @Field( "mobile" ) String mobile, @Field( "password" ) String password, @Field( "is_subscribe" ) Boolean isSubscribe, Continuation<? super LoginResult> continuation );

   /**
    * A narrower auth/login call that always sends exactly device_token, email and password when
    * they are non-null.
    */
   @FormUrlEncoded
   @POST( "auth/login" )
   Object loginWithEmail( @Field( "device_token" ) String deviceToken, @Field( "email" ) String email, @Field( "password" ) String password, Continuation<? super LoginResult> continuation );

   /**
    * is_subscribe is a String here but a Boolean in login, so the caller supplies the literal text
    * the server gets.
    */
   @FormUrlEncoded
   @POST( "auth/signup" )
   Object signUp( @Field( "device_token" ) String deviceToken, @Field( "email" ) String email, @Field( "password" ) String password, @Field( "is_subscribe" ) String isSubscribe, Continuation<? super LoginResult> continuation );

   // Absolute URL, independent of the base URL
   @GET( "https://apigateway.publisher.example/auth/v1/platform/social_user_subscription_page" )
   Object getSocialLoginInfo( @Query( "platform" ) String platform, @Query( "social_access_token" ) String socialAccessToken, @Query( "app_id" ) String appId, Continuation<? super SocialLoginInfo> continuation );

   /**
    * Exchanges a third-party social token for a LoginResult on the relative auth path, unlike
    * getSocialLoginInfo.
    */
   @FormUrlEncoded
   @POST( "auth/social_login" )
   Object socialLogin( @Field( "device_token" ) String deviceToken, @Field( "type" ) String type, @Field( "social_token" ) String socialToken, Continuation<? super LoginResult> continuation );

   /**
    * Sends both the current Authorization header and the refresh token in the form body, and the
    * reply has the same LoginResult shape as login.
    */
   @FormUrlEncoded
   @POST( "auth/refresh" )
   Object refreshToken( @Header( "Authorization" ) String authorization, @Field( "device_token" ) String deviceToken, @Field( "refresh_token" ) String refreshToken, Continuation<? super LoginResult> continuation );

   /**
    * showLogos is a primitive boolean and is always present as "true" or "false" in the query.
    */
   @GET( "auth/forget_password" )
   Object requestPasswordReset( @Query( "email" ) String email, @Query( "show_logos" ) boolean showLogos, Continuation<? super StatusResult> continuation );

   /**
    * codeType chooses the path segment. A null email or mobile is dropped from the form body, so
    * the caller sends whichever contact applies.
    */
   @FormUrlEncoded
   @POST( "auth/verify_code/{code_type}" )
   Object requestVerificationCode( @Path( "code_type" ) String codeType, @Field( "email" ) String email, @Field( "mobile" ) String mobile, Continuation<? super VerificationStatus> continuation );

   @FormUrlEncoded
   @HTTP( hasBody = true,method = "DELETE",path = "auth/logout" )
   Object logout( @Header( "Authorization" ) String authorization, @Field( "device_token" ) String deviceToken, @Field( "refresh_token" ) String refreshToken, Continuation<? super StatusResult> continuation );

   /**
    * Marks the device inactive using only the device_token form field.
    */
   @FormUrlEncoded
   @POST( "users/inactive" )
   Object markUserInactive( @Field( "device_token" ) String deviceToken, Continuation<? super StatusResult> continuation );

   /**
    * Encoded-id, NewsDetail form of getPostDetailByReferer with an Authorization header added.
    */
   @GET( "posts/{detail_id}" )
   Object getPostDetailWithReferer( @Header( "Authorization" ) String authorization, @Path( "detail_id" ) String detailId, @Query( "referer_cat" ) int refererCat, Continuation<? super NewsDetail> continuation );

   /**
    * The CheckAllowBody is serialized by the Retrofit converter, and the Authorization header is
    * sent alongside it.
    */
   @POST( "data/app/subscription/allow" )
   Object checkSubscriptionAllowed( @Body CheckAllowBody body, @Header( "Authorization" ) String authorization, Continuation<? super AllowResult> continuation );

   /**
    * Retrofit encodes the field name too, so the brackets go out as setup%5Bpush_token%5D=… in the
    * form body.
    */
   @FormUrlEncoded
   @POST( "init" )
   Object registerPushToken( @Field( "device_token" ) String deviceToken, @Field( "setup[push_token]" ) String pushToken, Continuation<? super StatusResult> continuation );

   @GET( "user/profiles" )
   Object getUserProfiles( Continuation<? super DaldatixUserProfile> continuation );

   /**
    * Reads the profile that updateUserProfile patches at the same path, sending device_token as a
    * query rather than a form field.
    */
   @GET( "users/{user_id}/profile" )
   Object getUserProfile( @Header( "Authorization" ) String authorization, @Path( "user_id" ) String userId, @Query( "device_token" ) String deviceToken, Continuation<? super UserInfo> continuation );

   /**
    * getPlaylist with an Authorization header.
    */
   @GET( "playlist" )
   Object getPlaylistForUser( @Header( "Authorization" ) String authorization, @Query( "device_token" ) String deviceToken, Continuation<? super PlayListWrapper> continuation );

   /**
    * The leading slash makes Retrofit resolve this path from the host root and drop any path on
    * the base URL, so a base ending in /api/ still reaches /Prod/events on the same host.
    */
   @POST( "/Prod/events" )
   Object postRecommendationEvent( @Body AIRecommendedPageViewEventToRecEngineRequestBody body, Continuation<? super AIRecommendedPageViewEventToRecEngineResponse> continuation );
}
