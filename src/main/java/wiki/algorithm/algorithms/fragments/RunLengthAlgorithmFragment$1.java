/*
 * Builds a fixed table from decimal string keys, "0" to "39" with gaps, to arrays of rows that
 * start with a name beginning with "compressionrl" followed by numeric strings. The constructor
 * keeps the given host and fills all entries. Keys such as "14" and "16" hold only a picture row,
 * and the key right after repeats that row and adds an arrow row and a message row.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * 런랭스 압축 알고리즘 스토리 텔링
 */
class RunLengthAlgorithmFragment$1 extends HashMap<String, String[][]> {
    final RunLengthHost host;

    RunLengthAlgorithmFragment$1(RunLengthHost host) {
        super();
        this.host = host;
        put("0", new String[][]{{"compressionrlpicture1", "87", "83"}});
        put("2", new String[][]{{"compressionrlpicture2", "87", "83"}});
        // Only the two added rows under "3" carry a fourth element, "1", so rows have three or
        // four elements and code must check the length before reading index 3.
        put("3", new String[][]{
                {"compressionrlpicture1", "87", "83"},
                {"compressionrlarrow", "112", "160", "1"},
                {"compressionrlmsg1", "20", "192", "1"}
        });

        // "7" reuses the names of "3", but its picture row has "14" instead of "83" as the second
        // number, and no row has a fourth element.
        put("7", new String[][]{
                {"compressionrlpicture1", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg2", "20", "204"}
        });

        put("12", new String[][]{
                {"compressionrlpicture3", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg3", "20", "204"}
        });

        put("14", new String[][]{{"compressionrlpicture4", "87", "14"}});
        put("15", new String[][]{
                {"compressionrlpicture4", "87", "14"},
                {"compressionrlarrow", "112", "150"},
                {"compressionrlmsg4", "20", "168"}
        });

        put("16", new String[][]{{"compressionrlpicture5", "87", "14"}});
        put("17", new String[][]{
                {"compressionrlpicture5", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg5", "20", "204"}
        });

        put("20", new String[][]{{"compressionrlpicture6", "87", "14"}});
        put("23", new String[][]{
                {"compressionrlpicture6", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg6", "20", "192"}
        });

        put("27", new String[][]{
                {"compressionrlpicture6", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg7", "20", "204"}
        });

        put("30", new String[][]{{"compressionrlpicture7", "87", "14"}});
        put("31", new String[][]{{"compressionrlpicture8", "87", "14"}});
        put("32", new String[][]{
                {"compressionrlpicture7", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg8", "20", "204"}
        });

        put("36", new String[][]{
                {"compressionrlpicture7", "87", "14"},
                {"compressionrlarrow", "112", "160"},
                {"compressionrlmsg9", "20", "204"}
        });

        // "39" repeats the exact row of "0", held in a separate array.
        put("39", new String[][]{{"compressionrlpicture1", "87", "83"}});
    }
}
