/*
 * Checks item JSON for promotion against fixed whitelists of field names, and trims it down. The
 * static sets are built once at class load. sparsifyItem copies an item down to the sparse set and
 * rebuilds its nested categories and tags arrays one element at a time. It rejects the whole item,
 * returning null, when a value has the wrong class or a required string is missing. Every warning
 * logged here also increments a shared static counter, which resetPromoteWarnings sets back to
 * zero. The input object is never modified.
 */
package com.melvalor.android.internal.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromoteUtil {

    private static final String TAG = "PromoteUtil";

    /**
     * Incremented next to each warning this class logs; resetPromoteWarnings is the only place it
     * is lowered.
     */
    private static volatile int warningCount = 0;

    private static final Set<String> idTypeFields;
    private static final Set<String> categoryFields;
    private static final Set<String> tagSparseFields;

    private static final Set<String> sparseItemFields;

    private static final Set<String> itemFields;
    private static final Set<String> itemWithCategoriesFields;
    private static final Set<String> articleFields;
    private static final Set<String> productFields;
    private static final Set<String> departmentFields;
    private static final Set<String> tagItemFields;

    private static final Set<String> orderLineFields;
    private static final Set<String> orderFields;

    private static final Set<String> reviewFields;

    static {
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("_id");
        tempSet.add("type");
        idTypeFields = Collections.unmodifiableSet(tempSet);
        // categoryFields is the same set instance as idTypeFields, so a category both keeps and
        // requires exactly _id and type.
        categoryFields = idTypeFields;
    }

    static {
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("_id");
        tempSet.add("type");
        tempSet.add("tagType");
        // tagType is kept on sparse tags, and itemHasRequiredStringFields also requires it when
        // type is "t".
        tagSparseFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        // Keys sparsifyItem keeps at the top level. Its categories and tags values are then
        // replaced by filtered copies of their elements.
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("_id");
        tempSet.add("type");
        tempSet.add("price");
        tempSet.add("currency");
        tempSet.add("categories");
        tempSet.add("tags");
        tempSet.add("tagType");
        sparseItemFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        // Base set for every full item kind. The blocks below copy it, so they must stay after
        // this one: static initializers run in source order, and copying a field not yet assigned
        // would throw NullPointerException.
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("_id");
        tempSet.add("type");
        tempSet.add("name");
        tempSet.add("description");
        tempSet.add("url");
        tempSet.add("imageUrl");
        tempSet.add("tags");
        tempSet.add("promotionState");
        tempSet.add("published");
        tempSet.add("expiration");
        tempSet.add("location");
        tempSet.add("rating");
        tempSet.add("numRatings");
        itemFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>(itemFields);
        tempSet.add("categories");
        itemWithCategoriesFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        // logUnknownItemFields uses this one set for both the article ("a") and blog ("b") types.
        Set<String> tempSet = new HashSet<String>(itemWithCategoriesFields);
        tempSet.add("modifiedDate");
        tempSet.add("subtitle");
        articleFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>(itemWithCategoriesFields);
        tempSet.add("price");
        tempSet.add("priceDescription");
        tempSet.add("listPrice");
        tempSet.add("currency");
        tempSet.add("inventoryCount");
        tempSet.add("alternateId");
        tempSet.add("isProduct");
        productFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        // Unlike the article and product sets, the department set has no categories;
        // logUnknownItemFields applies it to type "c".
        Set<String> tempSet = new HashSet<String>(itemFields);
        tempSet.add("isDepartment");
        departmentFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>(itemFields);
        tempSet.add("tagType");
        tagItemFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("item");
        tempSet.add("quantity");
        tempSet.add("attributedTerm");
        orderLineFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("orderId");
        tempSet.add("lineItems");
        tempSet.add("totalValue");
        tempSet.add("totalValueCurrency");
        orderFields = Collections.unmodifiableSet(tempSet);
    }

    static {
        Set<String> tempSet = new HashSet<String>();
        tempSet.add("date");
        tempSet.add("itemId");
        tempSet.add("rating");
        tempSet.add("title");
        tempSet.add("content");
        tempSet.add("userDisplayName");
        tempSet.add("purchased");
        reviewFields = Collections.unmodifiableSet(tempSet);
    }

    /**
     * Filters a JSONObject representation of an item down to only fields that
     * are necessary for promotion. Does not remove unknown/erroneous fields from the original
     * object. Warnings are logged for erroneous fields. Any relevant warning will cause the
     * method to fail and return null.
     *
     * @param item JSONObject representation of item
     * @return filtered JSONObject representation
     */
    public static JSONObject sparsifyItem(JSONObject item) {
        // A null item returns null without a log or a warning count, unlike every other rejection
        // here.
        if (item == null) { return null; }
        if (isWrongClass(item, "item", JSONObject.class)) { return null; }
        // Example: {"_id":"42","type":"p","name":"Mug","price":9} becomes
        // {"_id":"42","type":"p","price":9}, because name is not in sparseItemFields. Type "p"
        // then only needs _id and type as strings, so it passes.
        JSONObject sparse = filterFields(item, sparseItemFields);
        // For type "t" this also demands a tagType string, so {"_id":"7","type":"t"} is rejected
        // here.
        if (!itemHasRequiredStringFields(sparse, "sparseItem")) { return null; }

        Object categoriesObj = JSONUtil.get(sparse, "categories");
        if (isWrongClass(categoriesObj, "categories", JSONArray.class)) { return null; }
        // The raw array is removed and put back only as a filtered copy, so an empty categories
        // array is left out of the result.
        sparse.remove("categories");
        if (categoriesObj != null) {
            JSONArray categories = (JSONArray) categoriesObj;
            JSONArray sparseCategories = new JSONArray();
            for (int i = 0; i < categories.length(); i++) {
                // If this yields null, isWrongClass lets it pass and filterFields turns it into an
                // empty object. The required-field check then gets an object with no _id or type.
                JSONObject category = JSONUtil.arrayGetJSONObject(categories, i);
                if (isWrongClass(category, "category", JSONObject.class)) { return null; }
                category = filterFields(category, categoryFields);
                if (!itemHasRequiredStringFields(category, "sparseCategory")) { return null; }
                // After filtering, a category holds only _id and type, and every known type's set
                // lists both. So the only warning possible here is for a type outside a, b, p, c
                // and t.
                logUnknownItemFields(category);
                JSONUtil.arrayPut(sparseCategories, category, true);
            }
            if (sparseCategories.length() > 0) {
                JSONUtil.put(sparse, "categories", sparseCategories);
            }
        }

        Object tagsObj = JSONUtil.get(sparse, "tags");
        if (isWrongClass(tagsObj, "tags", JSONArray.class)) { return null; }
        sparse.remove("tags");
        if (tagsObj != null) {
            JSONArray tags = (JSONArray) tagsObj;
            JSONArray sparseTags = new JSONArray();
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = JSONUtil.arrayGetJSONObject(tags, i);
                if (isWrongClass(tag, "tag", JSONObject.class)) { return null; }
                tag = filterFields(tag, tagSparseFields);
                if (!itemHasRequiredStringFields(tag, "sparseTag")) { return null; }
                // A tag whose type is not "t" but which carries tagType is warned about, since
                // tagItemFields is the only set that lists tagType. These warnings never reject
                // the tag.
                logUnknownItemFields(tag);
                JSONUtil.arrayPut(sparseTags, tag, true);
            }
            if (sparseTags.length() > 0) {
                JSONUtil.put(sparse, "tags", sparseTags);
            }
        }

        return sparse;
    }

    /**
     * Logs one warning for each key missing from legalFields; it only reports and never removes
     * anything.
     */
    private static void warnUnknownFields(JSONObject object, String typeName, Set<String> legalFields) {
        if (object == null) {
            return;
        }
        for (Iterator<String> iter = object.keys(); iter.hasNext(); ) {
            String field = iter.next();
            if (!legalFields.contains(field)) {
                warningCount++;
                Logger.log(2000, TAG, null, "Item ID [", JSONUtil.getString(object, "_id"), "]: Unknown field [", field, "] for [", typeName, "]");
            }
        }
    }

    /**
     * Copies only whitelisted keys with non-null values into a new object. Nested objects and
     * arrays are not filtered further, and a null item gives an empty object.
     */
    private static JSONObject filterFields(JSONObject item, Set<String> fieldsToKeep) {
        JSONObject result = new JSONObject();
        if (item != null) {
            for (String field : fieldsToKeep) {
                Object value = JSONUtil.get(item, field);
                if (value != null) {
                    JSONUtil.put(result, field, value);
                }
            }
        }
        return result;
    }

    /**
     * Chooses the required set by type. "t" needs tagType as well as _id and type, while "c", any
     * other type and a missing type need only _id and type; a missing type then fails on type
     * itself. The first failure logs, counts and returns false, and because the sets are HashSets,
     * which field is reported first is not fixed.
     */
    public static boolean itemHasRequiredStringFields(JSONObject object, String label) {
        if (object == null) {
            warningCount++;
            Logger.log(1000, TAG, null, label, " to be serialized was null");
            return false;
        }

        Set<String> requiredFields;
        String type = JSONUtil.getString(object, "type");
        if (type == null) {
            requiredFields = idTypeFields;
        } else {
            switch (type) {
                case "c":
                    requiredFields = categoryFields;
                    break;
                case "t":
                    requiredFields = tagSparseFields;
                    break;
                default:
                    requiredFields = idTypeFields;
                    break;
            }
        }

        for (String field : requiredFields) {
            Object val = JSONUtil.get(object, field);
            // Compares exact classes with no coercion, so a numeric _id such as
            // {"_id":42,"type":"p"} fails here because its class is not String.
            if (isWrongClass(val, field, String.class)) { return false; }
            if (!StringUtil.isValid((String) val)) {
                warningCount++;
                Logger.log(1000, TAG, null, label, " was missing the required field ", field);
                return false;
            }
        }

        return true;
    }

    /**
     * Maps one-letter types to the whitelist used for unknown-field warnings: a and b use the
     * article set, p the product set, c the department set and t the tag set. A null object, or a
     * missing or unknown type, instead gives one invalid-type warning. It only logs and counts,
     * and returns nothing.
     */
    public static void logUnknownItemFields(JSONObject object) {
        String type = null;
        if (object != null) {
            type = JSONUtil.getString(object, "type");
        }
        if (type != null) {
            switch (type) {
                case "a":
                    warnUnknownFields(object, "Article", articleFields);
                    return;
                case "b":
                    warnUnknownFields(object, "Blog", articleFields);
                    return;
                case "p":
                    warnUnknownFields(object, "Product", productFields);
                    return;
                case "c":
                    warnUnknownFields(object, "Category", departmentFields);
                    return;
                case "t":
                    warnUnknownFields(object, "Tag", tagItemFields);
                    return;
            }
        }

        warningCount++;
        Logger.log(2000, TAG, null, "Items: from JSON, invalid item type ", type);
    }

    /**
     * Compares exact runtime classes, so a subclass of clazz counts as wrong. Null is never wrong,
     * which leaves absent values to the callers' own checks.
     */
    private static boolean isWrongClass(Object object, String fieldName, Class clazz) {
        if (object != null && object.getClass() != clazz) {
            warningCount++;
            Logger.log(1000, TAG, null, fieldName, " should be class ", clazz.getCanonicalName(), " but was ", object.getClass().getCanonicalName());
            return true;
        }
        return false;
    }

    public static void resetPromoteWarnings() {
        warningCount = 0;
    }
}
