// Replacement of the B4X library class Xml2Map, written from this program's calls (gpx_service: Initialize, Parse2):
// parses XML into nested Maps: each element is its text, or a Map of its children (attributes under "Attributes",
// text beside children under "Text"); a name that repeats becomes a List.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import java.util.ArrayList;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parse2 keeps two parallel stacks during the SAX walk, one Map and one text buffer per open
 * element, with the returned root Map alone at the bottom of the Map stack. endElement pops both
 * stacks and stores the finished value in the Map now on top, under the element's local name, or
 * under its qualified name when the local name is empty.
 */
public class xml2map {
    public BA ba;

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        return "";
    }

    public Map _parse2(File.InputStreamWrapper _input) throws Exception {
        final ArrayList<Map> elements = new ArrayList<>();
        final ArrayList<StringBuilder> texts = new ArrayList<>();
        Map root = new Map();
        root.Initialize();
        elements.add(root);
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = (InputStream) _input.getObject()) {
            factory.newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    Map m = new Map();
                    m.Initialize();
                    if (attributes.getLength() > 0) {
                        Map attr = new Map();
                        attr.Initialize();
                        for (int i = 0; i < attributes.getLength(); i++)
                            attr.Put(attributes.getLocalName(i).isEmpty() ? attributes.getQName(i) : attributes.getLocalName(i), attributes.getValue(i));
                        m.Put("Attributes", attr.getObject());
                    }
                    elements.add(m);
                    texts.add(new StringBuilder());
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    texts.get(texts.size() - 1).append(ch, start, length);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    String name = localName.isEmpty() ? qName : localName;
                    Map m = elements.remove(elements.size() - 1);
                    String text = texts.remove(texts.size() - 1).toString().trim();
                    Map parent = elements.get(elements.size() - 1);
                    Object value;
                    if (m.getSize() == 0) {
                        value = text;
                    } else {
                        if (text.length() > 0) m.Put("Text", text);
                        value = m.getObject();
                    }
                    if (parent.ContainsKey(name)) {
                        Object prev = parent.Get(name);
                        List l = new List();
                        if (prev instanceof java.util.List) {
                            @SuppressWarnings("unchecked")
                            java.util.List<Object> items = (java.util.List<Object>) prev;
                            l.setObject(items);
                        } else {
                            l.Initialize();
                            l.Add(prev);
                            parent.Put(name, l.getObject());
                        }
                        l.Add(value);
                    } else {
                        parent.Put(name, value);
                    }
                }
            });
        }
        return root;
    }
}
