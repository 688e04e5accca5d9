/*
 * Checks the round trip between a 32-character post uuid and its URL. uuid2url splits the uuid
 * into four 8-character path parts under /u/ ending in .html, and getUuidFromUrl joins them back,
 * with or without a scheme. It also checks that isPostUrl accepts a post host and rejects another
 * host with the same path shape, and that makeUuid hashes its joined arguments.
 */
package cn.lorleto.ado.add.admin.bus.v1.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PostUtilsTest {
    static final String UUID = "0123456789abcdef0123456789abcdef";

    @Test
    void uuidGivesTheUrlOfThePost() {
        assertEquals("https://cr.posthost.example/u/01234567/89abcdef/01234567/89abcdef.html", PostUtils.uuid2url(UUID));
    }

    @Test
    void makeUuidHashesTheJoinedPartsWithDefaults() {
        // md5 of "falsegb2312" and of "trueutf-8abc"
        assertEquals("42fe4afe9e766a3c6a0af24312c8ae9c", PostUtils.makeUuid(null, null, null, null, null));
        // The last two arguments come first in the hashed text: ("a", "b", "c", "utf-8", true)
        // gives "trueutf-8abc".
        assertEquals("2cfc9a7293a45ba9b7c3731dc3e44368", PostUtils.makeUuid("a", "b", "c", "utf-8", true));
    }

    @Test
    void postUrlsAreRecognisedAndGiveBackTheirUuid() {
        assertTrue(PostUtils.isPostUrl("https://ar.posthost-cn.example/u/01234567/89abcdef/01234567/89abcdef.html"));
        assertFalse(PostUtils.isPostUrl("https://example.org/u/a/b/c/d.html"));
        assertEquals(UUID, PostUtils.getUuidFromUrl("ar.posthost-cn.example/u/01234567/89abcdef/01234567/89abcdef.html"));
        assertEquals(UUID, PostUtils.getUuidFromUrl(PostUtils.uuid2url(UUID)));
        var error = assertThrows(IllegalArgumentException.class, () -> PostUtils.getUuidFromUrl("https://example.org/x.html"));
        assertEquals("url https://example.org/x.html is not post url", error.getMessage());
    }
}
