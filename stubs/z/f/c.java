// Stands in for jsoup's org.jsoup.Jsoup under the name the original build gave it (z.f.c): n(String) = parse.
// The parsed document is wrapped so the members called on it keep their names there: i2() = body(),
// T1(String) = getElementsByTag, d(String) = attr.
package z.f;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class c {
    private c() {
    }

    public static Node n(String html) {
        return new Node(Jsoup.parse(html));
    }

    /** A parsed org.jsoup.nodes.Element (the document, or one of its elements). */
    public static final class Node {
        private final Element element;

        Node(Element element) {
            this.element = element;
        }

        public Node i2() {
            return new Node(((org.jsoup.nodes.Document) element).body());
        }

        public Found T1(String tagName) {
            return new Found(element.getElementsByTag(tagName));
        }
    }

    /** A list of org.jsoup elements. */
    public static final class Found {
        private final Elements elements;

        Found(Elements elements) {
            this.elements = elements;
        }

        public String d(String attributeKey) {
            return elements.attr(attributeKey);
        }
    }
}
