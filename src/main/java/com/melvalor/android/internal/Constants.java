/*
 * Groups fixed strings and two shared locale-related objects: push payload keys, action names,
 * field keys for items, locations, products, reviews, orders and campaigns, and short codes for
 * campaign statistics. Every member is public static final, so other classes read these values
 * directly. Several constants in different groups share the same string, so a value alone does not
 * tell which group it came from.
 */
package com.melvalor.android.internal;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Hard-coded values used through the app, consolidated for convenience.
 */
public class Constants {

    // SDK

    public static final String EVG_PREFIX = "evg";
    /**
     * Each push key is EVG_PREFIX followed by a hyphen and a suffix. "evg-eid" and "evg-piks"
     * carry the same suffixes as the stat payload keys "eid" and "piks" further down.
     */
    public static final String PUSH_EXPERIENCE_ID = "evg-eid";
    public static final String PUSH_PROMOTED_ITEM_KEYS = "evg-piks";
    public static final String PUSH_TEST = "evg-t";

    // Common

    public static final String OS_NAME = "Android";

    // Locale

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Language en, country US, variant POSIX. Because it is a constant, it stays the same whatever
     * the device's default locale is.
     */
    public static final Locale EN_US_POSIX_LOCALE = new Locale("en", "US", "POSIX");

    // Action names

    public static final String ITEM_ACTION_ADD_TO_CART = "Add To Cart";
    public static final String ITEM_ACTION_REMOVE_FROM_CART = "Remove From Cart";
    public static final String ITEM_ACTION_VIEW_CART = "View Cart";
    public static final String ITEM_ACTION_COMMENT = "Comment";
    public static final String ITEM_ACTION_FAVORITE = "Favorite";
    public static final String ITEM_ACTION_REVIEW = "Review";
    public static final String ITEM_ACTION_SHARE = "Share";
    public static final String ITEM_ACTION_PURCHASE = "Purchase";
    public static final String ITEM_ACTION_VIEW_TAG = "View Tag";
    public static final String ITEM_ACTION_VIEW_CATEGORY = "View Category";
    public static final String ITEM_ACTION_VIEW_ITEM = "View Item";
    public static final String ITEM_ACTION_VIEW_ITEM_DETAIL = "View Item Detail";

    // Common Item* fields

    public static final String ITEM_ID = "_id"; // Not "id"
    /**
     * "type" is also the value of CAMPAIGN_MESSAGE_TYPE and CAMPAIGN_STAT_PAYLOAD_TYPE.
     */
    public static final String ITEM_TYPE = "type";
    public static final String ITEM_NAME = "name";
    public static final String ITEM_DESCRIPTION = "description";
    public static final String ITEM_URL = "url";
    public static final String ITEM_IMAGE_URL = "imageUrl";
    public static final String ITEM_TAGS = "tags";
    public static final String ITEM_CATEGORIES = "categories";
    public static final String ITEM_NUM_RATINGS = "numRatings";
    /**
     * Same string as REVIEW_RATING.
     */
    public static final String ITEM_RATING = "rating";
    public static final String ITEM_LOCATION = "location";
    public static final String ITEM_PROMOTION_STATE = "promotionState";
    public static final String ITEM_PUBLISHED = "published";
    public static final String ITEM_EXPIRATION = "expiration";

    // Location

    public static final String LOCATION_LONGLAT = "longlat";
    public static final String LOCATION_CITY = "city";
    public static final String LOCATION_STATE_PROVINCE = "stateProvinceCode";
    public static final String LOCATION_POSTAL_CODE = "postalCode";

    // Category

    public static final String CATEGORY_IS_DEPARTMENT = "isDepartment";

    // Product

    public static final String PRODUCT_IS_PRODUCT = "isProduct";
    public static final String PRODUCT_ALTERNATE_ID = "alternateId";
    public static final String PRODUCT_LIST_PRICE = "listPrice";
    public static final String PRODUCT_PRICE = "price";
    /**
     * Products use the plain key "currency", while order totals use the longer
     * "totalValueCurrency".
     */
    public static final String PRODUCT_CURRENCY = "currency";
    public static final String PRODUCT_PRICE_DESCRIPTION = "priceDescription";
    public static final String PRODUCT_INVENTORY_COUNT = "inventoryCount";

    // Blog

    public static final String BLOG_OR_ARTICLE_SUBTITLE = "subtitle";
    public static final String BLOG_OR_ARTICLE_MODIFIED_DATE = "modifiedDate";

    // Review

    public static final String REVIEW_ITEM_ID = "itemId";
    public static final String REVIEW_TITLE = "title";
    public static final String REVIEW_CONTENT = "content";
    public static final String REVIEW_RATING = "rating";
    public static final String REVIEW_DATE = "date";
    public static final String REVIEW_PURCHASED = "purchased";
    public static final String REVIEW_USER_DISPLAY_NAME = "userDisplayName";

    // Tag

    public static final String TAG_TYPE = "tagType";

    // LineItem

    public static final String LINE_ITEM_ITEM = "item";
    public static final String LINE_ITEM_ATTRIBUTED_TERM = "attributedTerm";
    public static final String LINE_ITEM_QUANTITY = "quantity";

    // Order

    public static final String ORDER_ID = "orderId";
    public static final String ORDER_TOTAL_VALUE = "totalValue";
    public static final String ORDER_TOTAL_VALUE_CURRENCY = "totalValueCurrency";
    public static final String ORDER_LINE_ITEMS = "lineItems";

    // Campaign Management

    public static final String CAMPAIGN_TEST = "test";
    /**
     * The constant is named for a context ID, but the key it holds is "routingId".
     */
    public static final String CAMPAIGN_CONTEXT_ID = "routingId";
    public static final String CAMPAIGN_EXPERIENCE_ID = "experienceId";
    public static final String CAMPAIGN_EXPERIENCE_NAME = "experienceName";
    public static final String CAMPAIGN_TTL = "ttl";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String CAMPAIGN_NAME = "campaignName";
    public static final String CAMPAIGN_TARGET_NAME = "targetName";
    public static final String CAMPAIGN_USER_GROUP = "userGroup";
    public static final String CAMPAIGN_PROMOTED_ITEM_KEYS = "promotedItemKeys";
    /**
     * "Control" is also the value of CAMPAIGN_STAT_PAYLOAD_USER_GROUP_CONTROL, so the campaign
     * form and the stat payload form of this user group share one spelling.
     */
    public static final String CAMPAIGN_USER_GROUP_CONTROL = "Control";
    public static final String CAMPAIGN_USER_GROUP_DEFAULT = "Default";
    public static final String CAMPAIGN_DATA_MAP = "dataMap";
    public static final String CAMPAIGN_MOBILE_UI_MESSAGES = "mobileUiMessages";
    public static final String CAMPAIGN_MOBILE_DATA_MESSAGES = "mobileDataMessages";
    public static final String CAMPAIGN_MESSAGE_ID = "id";
    public static final String CAMPAIGN_MESSAGE_CONTENT_HASH = "contentHash";
    public static final String CAMPAIGN_MESSAGE_TYPE = "type";
    /**
     * Message type values use an underscore after "evg", whereas the push keys above use a hyphen.
     */
    public static final String CAMPAIGN_MESSAGE_TYPE_DATA = "evg_md";
    public static final String CAMPAIGN_MESSAGE_TYPE_IN_APP_MESSAGE = "evg_mn";

    /**
     * Stat payload codes are single letters: i, c and d for the stat types, and m and e for the
     * component types.
     */
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_IMPRESSION = "i";
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_CLICKTHROUGH = "c";
    public static final String CAMPAIGN_STAT_PAYLOAD_CAMPAIGN_STAT_TYPE_DISMISSAL = "d";
    public static final String CAMPAIGN_STAT_PAYLOAD_COMPONENT_TYPE_MESSAGE = "m";
    public static final String CAMPAIGN_STAT_PAYLOAD_COMPONENT_TYPE_EXPERIENCE = "e";
    /**
     * These payload keys are shorter than the matching campaign keys above: "eid" versus
     * "experienceId", "piks" versus "promotedItemKeys", and "ug" versus "userGroup".
     */
    public static final String CAMPAIGN_STAT_PAYLOAD_STAT = "stat";
    public static final String CAMPAIGN_STAT_PAYLOAD_TYPE = "type";
    public static final String CAMPAIGN_STAT_PAYLOAD_ID = "id";
    public static final String CAMPAIGN_STAT_PAYLOAD_EXPERIENCE_ID = "eid";
    public static final String CAMPAIGN_STAT_PAYLOAD_PROMOTED_ITEM_KEYS = "piks";
    public static final String CAMPAIGN_STAT_PAYLOAD_USER_GROUP = "ug";
    public static final String CAMPAIGN_STAT_PAYLOAD_USER_GROUP_CONTROL = "Control";
}
