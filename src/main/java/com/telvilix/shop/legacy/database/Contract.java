/*
 * Defines the string constants that name the content provider's authority, URI paths, table
 * columns and MIME types, so that callers and the provider agree on the same strings. Each nested
 * interface lists the column names of one data set, and each nested class joins one or two of
 * those interfaces with a content URI, a pair of MIME types and small URI helpers. A URI starts as
 * BASE_CONTENT_URI plus one path constant; buildAccountUri adds an id segment, and getAccountId
 * reads that id back from segment index 1. The join builders add further path constants after the
 * table path instead of an id.
 */
package com.telvilix.shop.legacy.database;

import android.net.Uri;

/**
 * Every member is static: string and Uri constants plus static nested types, so the class is used
 * only through qualified names such as Contract.Users.CONTENT_URI.
 */
public class Contract {
    /**
     * ContentResolver sends a content URI to whichever provider is registered under exactly this
     * authority string, so every URI built below depends on this value matching that registration.
     */
    public static final String CONTENT_AUTHORITY = "com.telvilix.shop.datasync.provider";
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://"+CONTENT_AUTHORITY);
    /**
     * Each PATH_ value is used as a single path segment. Several are also appended after another
     * table's path in the join builders, so one value serves both as a table root and as a suffix.
     * Changing a value changes every URI built from it.
     */
    public static final String PATH_USERS = "users";
    public static final String PATH_COMMENTS = "comments";
    public static final String PATH_ANSWERS = "answers";
    public static final String PATH_QUESTIONS = "questions";
    public static final String PATH_FEED = "feed";
    public static final String PATH_FEED_RAW = "raw_feed";
    public static final String PATH_FEED_DATA = "feed_data";
    public static final String PATH_COMMENTS_VIEW = "comments_view";
    public static final String PATH_ANSWERS_VIEW = "answers_view";
    public static final String PATH_USER_DATA = "user_data";
    public static final String PATH_LIKE_FEED = "like_feed";
    public static final String PATH_LIKE_COMMENTS = "like_comments";
    public static final String PATH_LIKE_ANSWER = "like_answer";
    public static final String PATH_SYNC_TABLE = "sync_table";
    public static final String PATH_QUESTIONS_ASKED = "questions_asked";
    public static final String PATH_QUESTIONS_RAW = "raw_questions";
    public static final String PATH_SAVED_POSTS = "saved_posts";
    public static final String PATH_SAVED_POST_DATA = "saved_post_data";
    public static final String PATH_FOLLOW = "path_follow";
    public static final String PATH_SHARE = "path_share";
    public static final String PATH_CHAT_MESSAGES = "chat_messages";
    public static final String PATH_USER_CHATS = "user_chats";
    public static final String PATH_USER_RECENT_CHATS = "user_recent_chats";
    public static final String PATH_DRAFT = "path_draft";
    public static final String PATH_CHAT_LIKES = "chat_likes";
    public static final String PATH_CONTACTS = "contacts_sync";

    /**
     * Column names for synced contact entries; the Contacts class below exposes them together with
     * the shared base columns.
     */
    public interface ContactsColumns{
        public static final String CONTACT_USER_ID="contact_user_id";
        public static final String CONTACT_USER_NUMBER="contact_user_number";
        public static final String CONTACT_USER_NAME="contact_user_name";
        public static final String CONTACT_USER_EMAIL="contact_user_email";
        public static final String CONTACT_USER_STATUS="contact_user_status";
        public static final String CONTACT_LAST_MODIFIED_TIME="contact_last_modified_time";
    }
    /**
     * LIKE_IS_LIKED here holds the same string as LikeColumns.LIKE_IS_LIKED, so both constants
     * name one column string even though the interfaces are separate.
     */
    public interface ChatLikeColumns{
        public static final String MESSAGE_KEY="message_key";
        public static final String USER_PROFILE_URL="user_profile_url";
        public static final String LIKE_KEY="like_key";
        public static final String LIKE_TIME="like_time";
        public static final String LIKE_IS_LIKED="like_is_liked";
    }
    /**
     * DRAFT_PARENT_ID has the value "parent_id", the same string as
     * CommentColumns.COMMENT_PARENT_ID and MyPostColumns.PARENT_ID.
     */
    public interface DraftAnswer{
        public static final String DRAFT_PARENT_TYPE="draft_parent_type";
        public static final String DRAFT_PARENT_ID="parent_id";
        public static final String DRAFT_TEXT="draft_taxt";
        public static final String DRAFT_IS_DRAFT="is_draft";
    }
    /**
     * Column names for follow entries. Besides the ids and the following flag, they hold copies of
     * the user's name, picture and bio.
     */
    public interface FollowColumns{
        public static final String FOLLOW_USER_ID="follow_user_id";
        public static final String FOLLOW_USER_TYPE="follow_user_type";
        public static final String FOLLOW_TRANSACTION_ID="follow_transaction_id";
        public static final String FOLLOW_PARENT_TYPE="follow_parent_type";
        public static final String FOLLOW_IS_FOLLOWING="follow_is_following";
        public static final String FOLLOW_USER_NAME="follow_user_name";
        public static final String FOLLOW_USER_PROFILE_PIC="follow_user_profile_pic";
        public static final String FOLLOW_USER_BIO="follow_user_bio";

    }
    /**
     * Only the two parent columns are listed here; Shares also gets _ID, _COUNT, SYNCED and
     * UPDATED through BaseColumns.
     */
    public interface ShareColumns{
        public static final String SHARE_PARENT_TYPE="share_parent_type";
        public static final String SHARE_PARENT_ID="share_parent_id";
    }
    /**
     * QUESTION_ID has the same value, "question_id", as QuestionColumns.QUESTION_ID.
     */
    public interface QuestionAskedColumns{
        public static final String QUESTION_ID="question_id";
    }

    /**
     * The values of the three user fields (USER_NAME, USER_BIO, USER_PROFILE_URL) start with
     * save_user_ rather than save_data_, so a search by stored column name has to use the value,
     * not the constant name.
     */
    public interface SaveDataColumns{
        public static final String SAVE_DATA_ID="save_data_id";
        public static final String SAVE_DATA_USER_ID="save_data_user_id";
        public static final String SAVE_DATA_CONTENT_TEXT ="save_data_content_text";
        public static final String SAVE_DATA_QUESTION_BABY_TEXT="save_data_question_baby_text";
        public static final String SAVE_DATA_QUESTION_TEXT="save_data_question_text";
        public static final String SAVE_DATA_QUESTION_ORIGINAL_TEXT="save_data_question_original_text";
        public static final String SAVE_DATA_ANSWER_TEXT="save_data_answer_text";
        public static final String SAVE_DATA_ANSWER_ORIGINAL_TEXT="save_data_answer_original_text";
        public static final String SAVE_DATA_ANSWER_ID="save_data_answer_id";
        public static final String SAVE_DATA_URL="save_data_url";
        public static final String SAVE_DATA_USER_NAME="save_user_name";
        public static final String SAVE_DATA_USER_BIO="save_user_bio";
        public static final String SAVE_DATA_USER_PROFILE_URL="save_user_profile_url";

    }
    /**
     * Column names for the saved-item records used by SavedPosts. The item content itself sits in
     * the SaveDataColumns set behind PATH_SAVED_POST_DATA.
     */
    public  interface SaveColumns {
        public static final String SAVE_ITEM_ID="save_item_id";
        public static final String SAVE_PARENT_TYPE="save_parent_type";
        public static final String SAVE_ITEM_TYPE="save_item_type";
        public static final String SAVE_ITEM_SAVED="save_item_saved";
        public static final String SAVE_ITEM_ANSWER_ID="save_item_answer_id";
    }
    /**
     * One column set is shared by AnswerLike, CommentLike and FeedLike. Each of those classes
     * reaches it through its own path, so the three like kinds differ only in URI.
     */
    public interface LikeColumns{

        public static final String LIKE_PARENT_ID="like_parent_id";
        public static final String LIKE_PARENT_TYPE="like_parent_type";
        public static final String LIKE_IS_LIKED="like_is_liked";
    }
    /**
     * Column names for queued sync requests: what kind, when it was requested and completed, its
     * priority, extra input, the response and the status.
     */
    public interface SyncTableColumns {
        public static final String SYNC_TYPE = "sync_type";
        public static final String SYNC_REQUEST_TIME = "sync_request_time";
        public static final String SYNC_REQUEST_COMPLETE_TIME = "sync_request_complete_time";
        public static final String SYNC_PRIORITY = "sync_priority";
        public static final String SYNC_EXTRAS = "sync_extras";
        public static final String SYNC_RESPONSE = "sync_response";
        public static final String SYNC_STATUS = "sync_status";
    }
    /**
     * Fields declared without modifiers in an interface are still public, static and final.
     * FEED_SERVER here is "data_server", while FeedColumns.FEED_SERVER is "feed_server". A class
     * implementing both interfaces could not use the plain name FEED_SERVER, because Java would
     * reject it as ambiguous.
     */
    public interface FeedDataColumns{
        String FEED_DATA_ID ="feed_data_id";
        String FEED_DATA_UPDATED_AT ="feed_data_updated_at";
        String FEED_DATA_TYPE="feed_data_type";
        String FEED_DATA_URL="feed_data_url";
        String FEED_DATA_CONTENT ="feed_data_content";
        String FEED_DATA_UID = "feed_data_uid";
        String FEED_DATA_LIKE_COUNT ="feed_data_like_count";
        String FEED_DATA_COMMENT_COUNT ="feed_data_comment_count";
        String FEED_DATA_SHARE_COUNT ="feed_data_share_count";
        String FEED_SERVER = "data_server";


    }

    /**
     * FEED_TYPE stores the string "feed_types"; the value, not the constant name, is what appears
     * in queries.
     */
    public  interface FeedColumns {
        String FEED_ID = "feed_id";
        String FEED_TYPE = "feed_types";
        String FEED_UPDATED_AT = "feed_updated_at";
        String FEED_EXPIRY = "feed_expiry";
        String FEED_SERVER = "feed_server";
    }

    /**
     * Column names for user profiles, including flags for chat, guest, followed and hidden-bio
     * state.
     */
    public interface UserColumns {
        String USER_PROFILE_ID = "user_profile_id";
        String USER_TYPE = "user_type";
        String USER_NAME= "user_name";
        String PROFILE_USER_NAME = "profile_user_name";
        String PROFILE_USER_TYPE = "profile_user_type";
        String USER_BIO = "user_bio";
        String USER_PROFILE_PIC = "user_profile_pic";
        String USER_ANONYMNS = "user_anonymns";
        String PROFILE_STATE = "profile_state";
        String TICK_STATUS = "tick_status";
        String USER_CHAT_DISABLED = "is_chat_disabled";
        String GUEST_USER = "guest_user";
        String DESCRIPTION = "description";
        String LOCATION = "location";
        String LANGUAGE = "language";
        String IS_FOLLOWED ="is_followed";
        String IS_BIO_HIDDEN="is_bio_hidden";

    }

    /**
     * Shared by the Comments and CommentView classes, so both expose the same constant names over
     * different paths.
     */
    public interface CommentColumns {
        String COMMENT_ID = "comment_id";
        String COMMENT_IS_SYNCED = "comment_synced";
        String COMMENT_USER_ID = "comment_user_id";
        String COMMENT_TEXT = "comment_text";
        String COMMENT_UPDATED_AT = "comment_updated_at";
        String COMMENT_ORIGINAL_TEXT="comment_original_text";
        String COMMENT_LIKE_COUNT = "comment_like_count";
        String COMMENT_IS_ANONYMOUS = "comment_is_anonymous";
        String COMMENT_COUNT = "comment_count";
        String COMMENT_PARENT_ID = "parent_id";
        String COMMENT_PARENT_TYPE = "comment_parent_type";
    }

    /**
     * The static final modifiers are redundant in an interface; these constants behave exactly
     * like the modifier-free ones in FeedColumns.
     */
    public interface AnswerColumns {
        static final String ANSWER_ID = "answer_id";
        static final String ANSWER_COMMENT_COUNT = "answer_comment_count";
        static final String ANSWER_HELPFUL = "answer_helpful";
        static final String ANSWER_IS_SYNCED = "answer_synced";
        static final String ANSWER_USER_ID = "answer_user_id";
        static final String ANSWER_QUESTION_ID = "answer_question_id";
        static final String ANSWER_TEXT = "answer_text";
        static final String ANSWER_UPDATED_AT = "answer_updated_at";
        static final String ANSWER_ORIGINAL_TEXT = "answer_original_text";
        static final String ANSWER_LIKE_COUNT = "answer_like_count";
        static final String ANSWER_SHARE_COUNT = "answer_share_count";
        static final String ANSWER_IS_ANONYMOUS = "answer_is_anonymous";
        static final String ANSWER_ANSWER_TYPE = "answer_answer_type";

    }

    /**
     * QUESTION_UPDATED_AT holds "question_updated", which does not end in _at like the matching
     * answer and comment columns.
     */
    public interface QuestionColumns {
        static final String QUESTION_ID = "question_id";
        static final String QUESTION_ANSWER_COUNT = "question_answer_count";
        static final String QUESTION_TYPE = "question_type";
        static final String QUESTION_BABY_TEXT = "question_baby_text";
        static final String QUESTION_BABY_AGE = "question_baby_age";
        static final String QUESTION_IS_SYNCED = "question_synced";
        static final String QUESTION_MY_QUESTION = "question_my_question";
        static final String QUESTION_TEXT = "question_text";
        static final String QUESTION_ORIGINAL_TEXT = "question_original_text";
        static final String QUESTION_UPDATED_AT = "question_updated";
        static final String QUESTION_TEMP_ID = "question_temp_id";
    }

    /**
     * The BaseColumns extended here is the nested one declared further down, since
     * android.provider.BaseColumns is not imported. ChatColumns therefore also carries _ID,
     * _COUNT, SYNCED and UPDATED. Its values are camelCase, unlike most other column sets.
     */
    public interface ChatColumns extends BaseColumns {
        public static final String COLUMN_NAME_KEY = "messageKey";
        public static final String COLUMN_NAME_SENDER_UID = "senderUId";
        public static final String COLUMN_NAME_SENDER_BIO = "senderBio";
        public static final String COLUMN_NAME_SENDER_NAME = "senderName";
        public static final String COLUMN_NAME_SENDER_PROFILEPIC = "senderProfilePic";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_MESSAGE_TYPE = "messageType";
        public static final String COLUMN_NAME_ORIGINAL_MESSAGE = "originalMessage";
        /**
         * The value "updated_at" is also used by MyPostColumns.UPDATED_AT and
         * FeedRawColumns.FEED_UPDATED_AT.
         */
        public static final String COLUMN_NAME_UPDATED_AT = "updated_at";
        public static final String COLUMN_NAME_CREATED_AT = "createdate";
        public static final String COLUMN_NAME_IS_READ = "isRead";
        public static final String COLUMN_NAME_LIKE_URLS = "like_urls";
        public static final String COLUMN_NAME_EVENTNAME = "eventName";
        public static final String COLUMN_NAME_EVENTDESCRIPTION = "eventDescription";
        public static final String COLUMN_NAME_EVENTSTATUS = "eventStatus";
        public static final String COLUMN_NAME_GROUP_IDENTIFIER = "groupIdentifier";
        public static final String COLUMN_NAME_GROUP_NAME = "groupName";
        public static final String COLUMN_NAME_CONTENTIMAGEURL = "contentImageUrl";
        public static final String COLUMN_NAME_REPLYKEY = "replyKey";
        public static final String COLUMN_NAME_REPLYMESSAGETYPE = "replyMessageType";
        public static final String COLUMN_NAME_REPLYUSER = "replyUser";
        public static final String COLUMN_NAME_REPLYCONTENTIMAGEURL = "replyContentImageUrl";
        public static final String COLUMN_NAME_REPLYUSERNAME = "replyUserName";
        public static final String COLUMN_NAME_REPLYUSERBIO = "replyUserBioName";
        public static final String COLUMN_NAME_REPLYUSERMESSAGE = "replyUserMessage";
        public static final String COLUMN_NAME_REPLYUSERPROFILEPIC = "replyUserProfilePic";
    }
    /**
     * Column names used by UserData. POST_OBJECT stores "raw_data", and PARENT_ID shares
     * "parent_id" with the comment and draft sets.
     */
    public static interface MyPostColumns extends BaseColumns{
        String PARENT_ID ="parent_id";
        String POST_ID ="post_id";
        String POST_TYPE ="post_type";
        String POST_DATA ="post_data";
        String SORT_INDEX ="sort_index";
        String POST_OBJECT = "raw_data";
        String IS_SYNCED ="is_synced";
        String UPDATED_AT ="updated_at";

    }
    /**
     * FEED_DATA_TYPE here is "feed_type", unlike FeedDataColumns.FEED_DATA_TYPE
     * ("feed_data_type"). FEED_RAW_DATA is "feed_data", the same text as the feed-data path,
     * though used here as a column name.
     */
    public static interface FeedRawColumns extends BaseColumns{
        String FEED_DATA_TYPE="feed_type";
        String FEED_RAW_DATA ="feed_data";
        String FEED_PAGE_INDEX ="page_index";
        String  FEED_UPDATED_AT="updated_at";


    }
    /**
     * Inside Contract this nested interface hides android.provider.BaseColumns. Java lets
     * interfaces declared above extend it, because the order of type declarations does not matter.
     * The "_id" column name is the one Android cursor adapters require.
     */
    public static interface BaseColumns {
        public static final String _ID = "_id";
        public static final String _COUNT = "_count";
        public static final String SYNCED = "synced";
        public static final String UPDATED = "updated";
    }
    /**
     * IDENTIFIER, MESSAGE_KEY and MESSAGE_TYPE share their values with the matching ChatColumns
     * names, so chat rows and user-chat rows use the same strings for those fields.
     */
    public static  interface UserChatColumns extends BaseColumns{
        public static final String IDENTIFIER="groupIdentifier";
        public static final String MESSAGE_KEY="messageKey";

        public static final String MESSAGE_DATA ="messageData";
        public static final String MESSAGE_TIME ="messageTime";
        public static final String MESSAGE_TYPE ="messageType";
    }
    /**
     * Sets the pattern the following classes repeat: a CONTENT_URI for the table, directory and
     * item MIME types, buildAccountUri and usually getAccountId. Implementing the two interfaces
     * makes, for example, Shares._ID and Shares.SHARE_PARENT_ID both resolve.
     */
    public static class Shares implements BaseColumns,ShareColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_SHARE).build();

        /**
         * Android's convention: the vnd.android.cursor.dir prefix marks a set of rows, and
         * vnd.android.cursor.item marks a single row of the same kind.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.shares";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.shares";

        /**
         * Appends id as a second path segment; for example, "42" gives .../path_share/42.
         * appendPath encodes reserved characters, so "a/b" becomes the single segment a%2Fb
         * instead of two segments.
         */
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        /**
         * Index 0 is the table path and index 1 is the id that buildAccountUri appended.
         * getPathSegments returns decoded text, so a%2Fb comes back as "a/b". On CONTENT_URI alone
         * there is only one segment, and get(1) throws IndexOutOfBoundsException.
         */
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }
    /**
     * Uses the same UserChatColumns as UserChats, with only the path differing, and offers no
     * getAccountId for reading an id back.
     */
    public static class UserRecentChats implements BaseColumns,UserChatColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_USER_RECENT_CHATS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.user_recent_chats";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.user_recent_chats";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
    }


    /**
     * Uses the same UserChatColumns layout as UserRecentChats under the user_chats path, with no
     * getAccountId for reading an id back.
     */
    public static class UserChats implements BaseColumns,UserChatColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_USER_CHATS).build();

        public static  final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.user_chats";

        public static  final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.user_chats";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
    }

    /**
     * Follow rows are reached under the path_follow segment, and getAccountId reads segment 1 in
     * the same way as Shares.
     */
    public static class Follow implements BaseColumns,FollowColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_FOLLOW).build();

        public static  final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.follow";

        public static  final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.follow";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }

    /**
     * Contacts use the contacts_sync path. The id helpers behave as in Shares: segment 1 holds the
     * appended id.
     */
    public static class Contacts implements BaseColumns,ContactsColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_CONTACTS).build();

        public static  final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.follow";

        public static  final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.follow";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }



    /**
     * Chat messages use ChatColumns, which already extends BaseColumns, so listing BaseColumns
     * again adds nothing new.
     */
    public static class ChatMessages implements BaseColumns,ChatColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_CHAT_MESSAGES).build();

        public static  final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.chat_messages";

        public static  final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.chat_messages";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        /**
         * Builds .../chat_messages/chat_likes. getAccountId on this URI returns "chat_likes",
         * because that word sits at index 1 where an id would be.
         */
        public static Uri buildChatMessageJoinLikes() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_CHAT_LIKES)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }

    /**
     * Likes on chat messages, keyed by MESSAGE_KEY and LIKE_KEY, under the chat_likes path. The
     * same segment also appears as the suffix in ChatMessages.buildChatMessageJoinLikes.
     */
    public static class ChatLikes implements BaseColumns, ChatLikeColumns{


            public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                    .appendPath(PATH_CHAT_LIKES).build();

            public static final String CONTENT_TYPE =
                    "vnd.android.cursor.dir/vnd.telvilix.chat_likes";

            public static final String CONTENT_ITEM_TYPE =
                    "vnd.android.cursor.item/vnd.telvilix.chat_likes";

            public static Uri buildAccountUri(String id) {
                return CONTENT_URI.buildUpon()
                        .appendPath(id)
                        .build();
            }
            public static String getAccountId(Uri uri){
                return uri.getPathSegments().get(1);
            }
    }

    /**
     * Uses the same CommentColumns as Comments under the comments_view path. That path also ends
     * Answers.buildAnswersJoinQuestionJoinComments.
     */
    public static class CommentView implements BaseColumns,CommentColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_COMMENTS_VIEW).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.comments_view";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.comments_view";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }
    /**
     * Records of asked questions, holding only the question id beyond the base columns.
     */
    public static class QuestionAsked implements BaseColumns,QuestionAskedColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_QUESTIONS_ASKED).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.questions_asked";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.questions_asked";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        /**
         * Builds .../questions_asked/questions, whose segment 1 is "questions". getAccountId on it
         * returns that word, not an id.
         */
        public static Uri buildQuestionsAskedJoinQuestions() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_QUESTIONS)
                    .build();
        }
        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }


    /**
     * Uses the same AnswerColumns as Answers under the answers_view path, which
     * Questions.buildQuestionsJoinAnswers also appends.
     */
    public static class AnswerView implements BaseColumns,AnswerColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_ANSWERS_VIEW).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.answers_view";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.answers_view";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }
    /**
     * Exposes MyPostColumns under the user_data path, with the same buildAccountUri and
     * getAccountId helpers as the other classes.
     */
    public static class UserData implements BaseColumns,MyPostColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_USER_DATA).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.userdata";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }








    /**
     * For example, buildAccountUri("u1") gives .../users/u1, and getAccountId on that URI returns
     * "u1".
     */
    public static class Users implements BaseColumns,UserColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_USERS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.users";

        public static  final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.users";

        public static Uri buildAccountUri(String id){
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }


    /**
     * The comments path is also appended by Answers.buildAnswersJoinComments and FeedEntry's join
     * builder.
     */
    public static class Comments implements BaseColumns,CommentColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_COMMENTS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.comments";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.comments";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        /**
         * Builds .../comments/users; its second segment is a table path rather than an id, so
         * getAccountId would return "users".
         */
        public static Uri buildCommentsJoinUsers() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_USERS)
                    .build();
        }


        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    /**
     * Answers has three join builders, each appending table paths in a fixed order. The order
     * matters, because a reordered path is a different URI string.
     */
    public static class Answers implements BaseColumns,AnswerColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_ANSWERS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.answers";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.answers";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        /**
         * Builds .../answers/comments.
         */
        public static Uri buildAnswersJoinComments() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_COMMENTS)
                    .build();
        }
        /**
         * Builds .../answers/comments/questions, a three-segment path whose segment 1 is
         * "comments".
         */
        public static Uri buildAnswersJoinCommentsJoinQuestion() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_COMMENTS).appendPath(PATH_QUESTIONS)
                    .build();
        }
        /**
         * Builds .../answers/questions/comments_view. This reverses the middle order of the
         * previous builder and ends with the view path instead of the comments path.
         */
        public static Uri buildAnswersJoinQuestionJoinComments() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_QUESTIONS).appendPath(PATH_COMMENTS_VIEW)
                    .build();
        }


        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }


    /**
     * Questions has two root URIs: CONTENT_URI on the questions path and CONTENT_URI_2 on
     * raw_questions. Each has its own directory MIME type.
     */
    public static class Questions implements BaseColumns,QuestionColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_QUESTIONS).build();
        /**
         * The raw_questions root; buildQuestionsJoinAnswers2 returns this same URI.
         */
        public static final Uri CONTENT_URI_2 = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_QUESTIONS_RAW).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.questions";
        public static final String CONTENT_TYPE_2 =
                "vnd.android.cursor.dir/vnd.telvilix.raw_questions";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        /**
         * Builds .../questions/answers_view, pairing the question root with the answer view path.
         */
        public static Uri buildQuestionsJoinAnswers() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_ANSWERS_VIEW)
                    .build();
        }
        /**
         * Appends nothing, so the result equals CONTENT_URI_2; for example, getPathSegments gives
         * just ["raw_questions"].
         */
        public static Uri buildQuestionsJoinAnswers2() {
            return CONTENT_URI_2.buildUpon()
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }


    /**
     * Saved item content under saved_post_data. The same segment follows saved_posts in
     * SavedPosts.buildSavedPostJoinData.
     */
    public static class SavedPostData implements BaseColumns,SaveDataColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_SAVED_POST_DATA).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.saved_post_data";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.saved_post_data";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }


        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }






    /**
     * SavedPosts is the only class with two buildAccountUri overloads, one with an id and one
     * without.
     */
    public static class SavedPosts implements BaseColumns,SaveColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_SAVED_POSTS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.saved_posts";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.saved_posts";
        /**
         * With nothing appended, the result equals CONTENT_URI. getAccountId on it would throw,
         * since there is no segment 1.
         */
        public static Uri buildAccountUri() {
            return CONTENT_URI.buildUpon()
                    .build();
        }
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        /**
         * Builds .../saved_posts/saved_post_data, where the second segment names the SavedPostData
         * path.
         */
        public static Uri buildSavedPostJoinData() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_SAVED_POST_DATA)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }




    /**
     * Answer likes use the like_answer path with the shared LikeColumns. They differ from comment
     * and feed likes only in that path.
     */
    public static class AnswerLike implements BaseColumns,LikeColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_LIKE_ANSWER).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.like_answer";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.like_answer";
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    /**
     * Comment likes use the like_comments path; the same LikeColumns apply, so the constant names
     * match those of AnswerLike.
     */
    public static class CommentLike implements BaseColumns, LikeColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_LIKE_COMMENTS).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.like_comments";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.like_comments";
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    /**
     * Feed likes use the like_feed path and follow the same id helpers as AnswerLike.
     */
    public static class FeedLike implements BaseColumns,LikeColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_LIKE_FEED).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.like_feed";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.like_feed";
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    /**
     * Exposes the sync request columns under sync_table; buildAccountUri and getAccountId treat
     * segment 1 as the request id.
     */
    public static class SyncTables implements BaseColumns,SyncTableColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_SYNC_TABLE).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.sync_table";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.sync_table";
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    /**
     * Feed entries under the feed path, with one join builder that chains five further table
     * paths.
     */
    public static class FeedEntry implements BaseColumns, FeedColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_FEED).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.feed";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.feed";
        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        /**
         * Gives .../feed/feed_data/questions/answers/comments/users, six segments in this fixed
         * order. getAccountId on it returns "feed_data".
         */
        public static Uri buildFeedJoinFeedDataJoinQuestion() {
            return CONTENT_URI.buildUpon()
                    .appendPath(PATH_FEED_DATA)
                    .appendPath(PATH_QUESTIONS)
                    .appendPath(PATH_ANSWERS)
                    .appendPath(PATH_COMMENTS)
                    .appendPath(PATH_USERS)
                    .build();
        }

        public static String getAccountId(Uri uri) {
            return uri.getPathSegments().get(1);
        }

    }

    /**
     * Raw feed rows under raw_feed. This class only builds id URIs and offers no getAccountId or
     * item MIME type.
     */
    public static class FeedRawData implements BaseColumns, FeedRawColumns {


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_FEED_RAW).build();


        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.feed.raw";


        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();

        }
    }
    /**
     * Feed content rows under feed_data; that segment is also the first one FeedEntry's join
     * builder appends after feed.
     */
    public static class FeedData implements BaseColumns,FeedDataColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_FEED_DATA).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.feed_data";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.feed_data";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }

    /**
     * Drafts under path_draft, using the DraftAnswer columns. For example, buildAccountUri("7")
     * gives .../path_draft/7.
     */
    public static class DraftTable implements BaseColumns,DraftAnswer{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_DRAFT).build();

        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.telvilix.draft";

        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.telvilix.draft";

        public static Uri buildAccountUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }
        /**
         * Returns segment 1, so for .../path_draft/7 it yields "7"; for the bare CONTENT_URI it
         * throws IndexOutOfBoundsException.
         */
        public static String getAccountId(Uri uri){
            return uri.getPathSegments().get(1);
        }
    }










}
