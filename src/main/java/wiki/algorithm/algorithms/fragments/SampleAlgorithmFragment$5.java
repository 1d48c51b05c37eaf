/*
 * Maps the same fourteen algorithm names as the locked-image table to the text "true" (eight
 * names) or "false" (six names).
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * 알고리즘 이름마다 "true" 또는 "false" 값을 담는 HashMap.
 */
class SampleAlgorithmFragment$5 extends HashMap<String, String> {
    final SampleHost host;

    SampleAlgorithmFragment$5(SampleHost host) {
        super();
        this.host = host;
        // Values are strings, not Boolean, so callers must compare or parse the text; a name not
        // listed gets null from get.
        put("KmeansClustering", "false");
        put("BinaryTree", "true");
        put("Heap", "true");
        put("AStarSearch", "false");
        put("Dijkstra", "false");
        put("PrimalityTest", "true");
        put("DiffieHellman", "true");
        put("DigitalCertification", "true");
        put("DigitalSignature", "true");
        put("MergeSort", "false");
        put("HybridEncoding", "true");
        put("QuickSort", "false");
        put("PageRank", "true");
        put("Huffman", "false");
    }
}
