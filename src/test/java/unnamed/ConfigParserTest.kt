/*
 * Checks ConfigParser.parseConfig, which yields a default leaf of 0 when given null and takes a
 * server value of 7 in its place. It also checks findNestedObject, which returns the object stored
 * under a key in the first array element that has that key, and null when no array is given.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigParserTest {
    // The keys are hidden values (the stand-in decoder gives ""), so every section lies under the one key "".
    private fun innermost(policy: JSONObject): Any {
        // Walks down while the node is a JSONObject and returns the first value that is not one,
        // which is the leaf of the nested sections.
        var node: Any = policy
        while (node is JSONObject) node = node.get("")
        return node
    }

    @Test
    fun serverFieldsOverTheDefaultConfig() {
        assertEquals(0, innermost(ConfigParser.parseConfig(null)))
        assertEquals(7, innermost(ConfigParser.parseConfig(JSONObject().put("", JSONObject().put("", 7)))))
    }

    @Test
    fun findsTheFirstElementHoldingTheKeyOnlyWhenTheFlagIsZero() {
        val target = JSONObject().put("id", 2)
        val array = JSONArray().put(JSONObject().put("other", JSONObject())).put(JSONObject().put("wanted", target))
        // The first element lacks wanted and is passed over, so the object under wanted in the
        // second element is returned.
        assertEquals(target, ConfigParser.findNestedObject(JSONObject().put("", array), "wanted"))
        // A plain 1 under the key, in place of an array, yields null.
        assertNull(ConfigParser.findNestedObject(JSONObject().put("", 1), "wanted"))
    }
}
