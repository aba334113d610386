/*
 * Looks up postal addresses for a search string through the Korea Post open API and returns one
 * String[] per result. The synchronous getPostAddress builds the request URL, reads the whole
 * response, parses it as XML and takes the first "itemlist" element. For each "item" child it
 * reads two fixed child positions and splits the first into two parts. The listener overload runs
 * the same lookup on a new thread. Any exception ends the parse, and the list is returned with
 * whatever items were added before it.
 */
package com.jalnedor.external;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class KoreaPostManager {

    public interface IKoreaPostListener {
        public void onResult(List<String[]> addressList);
    }

    public static void getPostAddress(final String regkey, final String search, final IKoreaPostListener listener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener is called on this new thread, not the main thread, so UI updates
                // must be posted by the listener.
                List<String[]> addressList = KoreaPostManager.getPostAddress(regkey, search);

                if (listener != null) {
                    listener.onResult(addressList);
                }
            }
        }).start();
    }

    public static List<String[]> getPostAddress(String regkey, String search) {
        List<String[]> addressList = new ArrayList<String[]>();

        HttpURLConnection connection = null;
        try {
            // 3 is only the starting capacity; the buffer grows as the URL is appended.
            StringBuffer buf = new StringBuffer(3);

            buf.append("https://biz.epost.go.kr/KpostPortal/openapi");
            buf.append("?regkey="+regkey+"&target=post&query=");
            // Only the search text is URL-encoded, using EUC-KR; regkey is appended as given.
            buf.append(URLEncoder.encode(search, "EUC-KR"));

            URL url = new URL(buf.toString());
            connection = (HttpURLConnection) url.openConnection(); // default is GET

            connection.setRequestProperty("accept-language", "ko");

            byte[] bytes = new byte[4096];

            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                // Turns off external entity loading; if the parser rejects a feature, that
                // exception is ignored and parsing continues with the factory's defaults.
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // parser does not support these features
            }
            DocumentBuilder builder = builderFactory.newDocumentBuilder();

            InputStream inStream = connection.getInputStream();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();

            // Reads 4096-byte chunks until read returns -1, collecting the full body before
            // parsing.
            while (true) {
                int ret = inStream.read(bytes);
                if (ret < 0) {
                    break;
                }
                outStream.write(bytes, 0, ret);
            }

            // The body is always decoded as UTF-8, whatever the response headers say.
            String letters = outStream.toString("utf-8");

            outStream.close();
            inStream.close();
            connection.disconnect();

            InputSource document = new InputSource(new StringReader(letters));

            // Only the first "itemlist" is used; if none exists, item is null, getChildNodes
            // throws, and an empty list is returned.
            Element item = (Element) (builder.parse(document).getElementsByTagName("itemlist").item(0));
            NodeList list = item.getChildNodes();

            for (int i = 0; i < list.getLength(); i++) {
                Node node = list.item(i);
                if (node.getNodeName().equals("item")) {
                    String roadAddr = node.getChildNodes().item(3).getFirstChild().getNodeValue();
                    String addr = node.getChildNodes().item(1).getFirstChild().getNodeValue();

                    // Splits roadAddr around index 3, dropping that character: "abcdefg" gives
                    // {"abc", "efg", addr}; a roadAddr shorter than 4 characters throws and ends
                    // the loop.
                    String zipcode[] = {roadAddr.substring(0, 3), roadAddr.substring(4), addr};
                    addressList.add(zipcode);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Covers the exception path, where the disconnect after reading was never reached.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                }
            }
        }

        return addressList;
    }

}
