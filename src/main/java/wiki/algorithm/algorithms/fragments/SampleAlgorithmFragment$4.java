/*
 * Maps fourteen algorithm names to image names that each start with "lockedimg"; the constructor
 * keeps the host and fills every entry.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * 알고리즘 이름과 잠금 이미지 이름을 잇는 HashMap.
 */
class SampleAlgorithmFragment$4 extends HashMap<String, String> {
    final SampleHost host;

    SampleAlgorithmFragment$4(SampleHost host) {
        super();
        this.host = host;
        put("KmeansClustering", "lockedimgclusteringkmeans");
        put("BinaryTree", "lockedimgdatabinarysearchtree");
        put("Heap", "lockedimgdataheap");
        put("AStarSearch", "lockedimggraphastar");
        put("Dijkstra", "lockedimggraphdijkstra");
        // Lookups match keys exactly and case-sensitively, and a value's words need not echo its
        // key: "PrimalityTest" maps to a name ending in "primenumber".
        put("PrimalityTest", "lockedimgmathprimenumber");
        put("DiffieHellman", "lockedimgsecuritydiffiehellman");
        put("DigitalCertification", "lockedimgsecuritydigitalcertificate");
        put("DigitalSignature", "lockedimgsecuritydigitalsignature");
        put("MergeSort", "lockedimgsortmergesort");
        put("HybridEncoding", "lockedimgsecurityhybrid");
        put("QuickSort", "lockedimgsortquicksort");
        put("PageRank", "lockedimgwebpagerank");
        put("Huffman", "lockedimgcompressionhuffman");
    }
}
