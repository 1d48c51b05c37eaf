/*
 * Fills a fixed lookup table in its constructor: a HashMap whose keys are decimal step numbers
 * written as strings and whose values are arrays of string rows. Each row holds a name string
 * followed by two numeric strings, and a few rows carry a fourth element "1". Each entry lists
 * every row for its step in full rather than the change from the step before, so neighbouring
 * entries repeat most rows and add, drop or move only a few. The keys are sparse, so HashMap.get
 * returns null for unlisted steps such as "2", "5" or "18", and the constructor is the only code
 * shown that fills the map.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

class HashAlgorithmFragment$3 extends HashMap<String, String[][]> {
    /**
     * Holds the enclosing HashAlgorithmFragment passed to the constructor; no other code shown
     * here reads it.
     */
    final HashAlgorithmFragment fragment;

    /**
     * Every put below runs in order during construction, and each key is used once, so no entry
     * overwrites another; the map is complete as soon as the constructor returns.
     */
    HashAlgorithmFragment$3(HashAlgorithmFragment fragment) {
        this.fragment = fragment;
        // In this step six rows share a second field of 117, and their third fields go up by 39
        // each (55, 94, 133, 172, 211, 250), forming one evenly spaced column.
        put("0", new String[][]{
                new String[]{"datanamepiecejoewithsex", "117", "55"},
                new String[]{"datanamepiecesuewithsex", "117", "94"},
                new String[]{"datanamepiecedanwithsex", "117", "133"},
                new String[]{"datanamepiecenellwithsex", "117", "172"},
                new String[]{"datanamepieceallywithsex", "117", "211"},
                new String[]{"datanamepiecebobwithsex", "117", "250"}
        });
        // The name rows sit at second field 117 and the sex rows at 160, on the same third fields
        // as in step "0", so each name row pairs with the sex row on its line; the two msg rows
        // share third field 21 above that column.
        put("1", new String[][]{//创建完成写入信息
            new String[]{"datahashtablemsg1", "42", "21"},
            new String[]{"datanamepiecejoe", "117", "55"},
            new String[]{"datanamepiecesue", "117", "94"},
            new String[]{"datanamepiecedan", "117", "133"},
            new String[]{"datanamepiecenell", "117", "172"},
            new String[]{"datanamepieceally", "117", "211"},
            new String[]{"datanamepiecebob", "117", "250"},
            new String[]{"datahashtablemsg2", "175", "21"},
            new String[]{"datasexpiecem", "160", "55"},
            new String[]{"datasexpiecef", "160", "94"},
            new String[]{"datasexpiecem", "160", "133"},
            new String[]{"datasexpiecef", "160", "172"},
            new String[]{"datasexpiecef", "160", "211"},
            new String[]{"datasexpiecem", "160", "250"}
        });
        // Holds the same six rows as step "0" with equal values, but in a separate array, so a
        // change to one entry does not carry over to the other.
        put("3", new String[][]{
                new String[]{"datanamepiecejoewithsex", "117", "55"},
                new String[]{"datanamepiecesuewithsex", "117", "94"},
                new String[]{"datanamepiecedanwithsex", "117", "133"},
                new String[]{"datanamepiecenellwithsex", "117", "172"},
                new String[]{"datanamepieceallywithsex", "117", "211"},
                new String[]{"datanamepiecebobwithsex", "117", "250"}
        });
        // Adding the frame1 row at 86,29 moves every column row up by 20 (55 becomes 35, 94
        // becomes 74), while the 39 spacing stays the same.
        put("4", new String[][]{//移动至下一阶段
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"}
        });
        // The framenumred row's fields follow the frame: its second field is the frame's minus 1
        // (86 - 1 = 85), and its third is the frame's plus 11 plus 39 times its digit, here 29 +
        // 11 + 0 = 40. The _selected row repeats the position of the plain joe row listed earlier
        // in the same array.
        put("8", new String[][]{//第一次验证窗口
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"},
                new String[]{"datahashtableframenumred0", "85", "40"},
                new String[]{"datanamepiecejoewithsex_selected", "117", "35"}
        });
        // Same layout as step "8" with the numbered row moved one slot down: 29 + 11 + 39 × 1 =
        // 79. The _selected row matches the sue row at 117,74, which is always 5 less in the third
        // field than the framenumred row.
        put("9", new String[][]{//第二次验证窗口
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"},
                new String[]{"datahashtableframenumred1", "85", "79"},
                new String[]{"datanamepiecesuewithsex_selected", "117", "74"}
        });
        // Slot 2 gives 29 + 11 + 78 = 118, and the _selected row copies the dan row at 117,113,
        // again 5 above the numbered row.
        put("10", new String[][]{//第三次验证窗口
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"},
                new String[]{"datahashtableframenumred2", "85", "118"},
                new String[]{"datanamepiecedanwithsex_selected", "117", "113"}
        });
        // Slot 3 gives 29 + 11 + 117 = 157, paired with the nell row at 117,152.
        put("11", new String[][]{//第四次验证窗口
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"},
                new String[]{"datahashtableframenumred3", "85", "157"},
                new String[]{"datanamepiecenellwithsex_selected", "117", "152"}
        });
        // Slot 4 gives 29 + 11 + 156 = 196, paired with the ally row at 117,191; the bob row is
        // the only column row in steps "8" to "12" that never gets a _selected copy.
        put("12", new String[][]{//第五次验证窗口
                new String[]{"datahashtableframe1", "86", "29"},
                new String[]{"datanamepiecejoewithsex", "117", "35"},
                new String[]{"datanamepiecesuewithsex", "117", "74"},
                new String[]{"datanamepiecedanwithsex", "117", "113"},
                new String[]{"datanamepiecenellwithsex", "117", "152"},
                new String[]{"datanamepieceallywithsex", "117", "191"},
                new String[]{"datanamepiecebobwithsex", "117", "230"},
                new String[]{"datahashtableframenumred4", "85", "196"},
                new String[]{"datanamepieceallywithsex_selected", "117", "191"}
        });
        // From this step the frame2 row at 86,86 replaces frame1, and every earlier column row is
        // dropped, so the table is rebuilt one row at a time in the steps that follow.
        put("17", new String[][]{//第二个状态开始
                new String[]{"datahashtableframe2", "86", "86"}
        });
        // A row with a negative second field, here -48, appears in this step and reappears at 12
        // with the same third field in the next listed step; the same -48 then 12 pattern repeats
        // for each of the following name rows.
        put("19", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoe", "-48", "19"}
        });
        // The arrow, mixer and num rows keep the same fields (54,26; 64,10; 127,24) in every step
        // that lists them; only the num name differs between the six groups.
        put("20", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoe", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum4928", "127", "24"}
        });
        // The mod row at 188,24 and the resultnumred row at 274,24 extend the same line of rows to
        // the right; resultnumred carries the same digit as the framenumred row that appears in
        // the next listed step.
        put("22", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoe", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum4928", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"}
        });
        // With frame2 at 86,86, slot 3 lands at 86 + 11 + 39 × 3 = 214, and the withsex row is
        // placed 5 above it at 209, but with second field 317 rather than 117.
        put("25", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoe", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum4928", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"},
                new String[]{"datahashtableframenumred3", "85", "214"},
                new String[]{"datanamepiecejoewithsex", "317", "209"}
        });
        // The joe withsex row now sits at 117,209, the column position for slot 3, and the row
        // after it starts the next group at -48.
        put("27", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesue", "-48", "19"}
        });
        // Step "28" jumps straight to the full group with the mod and result rows, where the
        // earlier group used separate steps "20" and "22".
        put("28", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesue", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum7291", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred1", "274", "24"}
        });
        // Slot 1 gives 86 + 11 + 39 = 136 for the numbered row, and the sue withsex row sits 5
        // above at 317,131 before moving to 117,131.
        put("29", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesue", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum7291", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred1", "274", "24"},
                new String[]{"datahashtableframenumred1", "85", "136"},
                new String[]{"datanamepiecesuewithsex", "317", "131"}
        });
        // Rows placed in earlier steps carry over unchanged: joe at 117,209 and sue at 117,131,
        // while the dan row enters at -48.
        put("30", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedan", "-48", "19"}
        });
        // Same pattern as step "28" with num1539 and resultnumred4.
        put("31", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedan", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum1539", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred4", "274", "24"}
        });
        // Slot 4 gives 86 + 11 + 156 = 253, with the dan withsex row 5 above at 317,248.
        put("32", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedan", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum1539", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred4", "274", "24"},
                new String[]{"datahashtableframenumred4", "85", "253"},
                new String[]{"datanamepiecedanwithsex", "317", "248"}
        });
        // Three rows now sit in the 117 column at 209, 131 and 248; the nell row enters at -48.
        put("33", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedanwithsex", "117", "248"},
                new String[]{"datanamepiecenell", "-48", "19"}
        });
        // This group ends with resultnumred1, the same digit as the sue group, so it points at the
        // slot whose column row already holds 117,131.
        put("34", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedanwithsex", "117", "248"},
                new String[]{"datanamepiecenell", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum6276", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred1", "274", "24"}
        });
        // Unlike the other groups, the nell withsex row arrives at 309 rather than 317, on the
        // same 131 as the sue row already in that slot.
        put("35", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsex", "117", "131"},
                new String[]{"datanamepiecedanwithsex", "117", "248"},
                new String[]{"datanamepiecenell", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum6276", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred1", "274", "24"},
                new String[]{"datahashtableframenumred1", "85", "136"},
                new String[]{"datanamepiecenellwithsex", "309", "131"}
        });
        // The plain sue row is dropped and replaced by a withsexandarrow row at the same 117,131,
        // while the nell row moves to 209,131, which is 92 to the right of the sue row in the same
        // slot.
        put("37", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecedanwithsex", "117", "248"},
                new String[]{"datanamepiecenell", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum6276", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred1", "274", "24"},
                new String[]{"datahashtableframenumred1", "85", "136"},
                new String[]{"datanamepiecenellwithsex", "209", "131"},
                new String[]{"datanamepiecesuewithsexandarrow", "117", "131"}
        });
        // The group rows from step "37" are dropped, leaving the five placed rows and the ally row
        // entering at -48.
        put("39", new String[][]{
                new String[]{"datahashtableframe2", "86", "86"},
                new String[]{"datanamepiecejoewithsex", "117", "209"},
                new String[]{"datanamepiecesuewithsexandarrow", "117", "131"},
                new String[]{"datanamepiecedanwithsex", "117", "248"},
                new String[]{"datanamepiecenellwithsex", "209", "131"},
                new String[]{"datanamepieceally", "-48", "19"}
        });
        // Every placed row shifts 76 to the left (frame2 86 to 10, column 117 to 41, nell 209 to
        // 133), and the 92 gap between the column and the second row in a slot stays the same.
        put("40", new String[][]{
                new String[]{"datanamepieceally", "12", "19"},
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecejoewithsex", "41", "209"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum9143", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"}
        });
        // After the shift the numbered row's second field is again the frame's minus 1 (10 - 1 =
        // 9). Only this joe row carries a fourth element "1", and the same row name appears
        // without it in step "42", so a reader of these rows cannot assume every row has exactly
        // three elements.
        put("41", new String[][]{
                new String[]{"datanamepieceally", "12", "19"},
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecejoewithsex", "41", "209"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum9143", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"},
                new String[]{"datahashtableframenumred3", "9", "214"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209", "1"},
                new String[]{"datanamepieceallywithsex", "333", "209"}
        });
        // The ally withsex row moves from 333 to 133 on slot 3's 209, which is 41 + 92, the same
        // gap as nell in slot 1.
        put("42", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsex", "133", "209"},
                new String[]{"datanamepiecebob", "-48", "19"}
        });
        // Same row set as step "42" plus the bob group with num5278 and resultnumred3, so it
        // points again at slot 3, which already holds joe and ally.
        put("43", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsex", "133", "209"},
                new String[]{"datanamepiecebob", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum5278", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"}
        });
        // The ally row becomes withsexandarrow with a fourth element "1", and the bob withsex row
        // enters at 325,209, on the same 209 as the two rows already in slot 3.
        put("44", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsex", "133", "209"},
                new String[]{"datanamepiecebob", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum5278", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"},
                new String[]{"datahashtableframenumred3", "9", "214"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209", "1"},
                new String[]{"datanamepiecebobwithsex", "325", "209"}
        });
        // The bob row settles at 225,209, which is 133 + 92, so slot 3 now holds three rows spaced
        // 92 apart.
        put("45", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"}
        });
        // Holds the full set of seven placed rows from step "45", then adds a second dan row
        // entering at -48, while the dan withsex row placed earlier stays at 41,248.
        put("46", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepiecedan", "-48", "19"}
        });
        // This group repeats the dan group from step "31" exactly (num1539, resultnumred4), now
        // beside the shifted layout.
        put("48", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepiecedan", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum1539", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred4", "274", "24"}
        });
        // The plain dan withsex row is dropped and replaced by a _selected row at the same 41,248,
        // with the numbered row 5 below it at 9,253.
        put("49", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepiecedan", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum1539", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred4", "274", "24"},
                new String[]{"datahashtableframenumred4", "9", "253"},
                new String[]{"datanamepiecedanwithsex_selected", "41", "248"}
        });
        // Step "51" restores the seven placed rows from step "45" and brings a second ally row in
        // at -48, while the ally withsexandarrow row stays at 133,209.
        put("51", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepieceally", "-48", "19"}
        });
        // Repeats the ally group from step "40" (num9143, resultnumred3) and adds the numbered row
        // at 9,214 for slot 3, but with no _selected rows yet.
        put("53", new String[][]{//一次框取后
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepieceally", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum9143", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"},
                new String[]{"datahashtableframenumred3", "9", "214"}
        });
        // Keeps all of step "53" and adds three rows at the positions of the slot 3 rows (41,209
        // and 133,209); two of them carry the fourth element "1" and one does not, even though
        // they share a position.
        put("54", new String[][]{//一次框取选中
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"},
                new String[]{"datanamepieceally", "12", "19"},
                new String[]{"datahashtablearrow1", "54", "26"},
                new String[]{"datahashtablemixer", "64", "10"},
                new String[]{"datahashtablenum9143", "127", "24"},
                new String[]{"datahashtablemod", "188", "24"},
                new String[]{"datahashtableresultnumred3", "274", "24"},
                new String[]{"datahashtableframenumred3", "9", "214"},
                new String[]{"datanamepiecejoewithsexandarrow_selected", "41", "209"},
                new String[]{"datanamepiecejoewithsexandselectedarrow", "41", "209", "1"},
                new String[]{"datanamepieceallywithsexandarrow_selected", "133", "209", "1"}
        });
        // The last entry holds the same seven rows, with the same values, as step "45", so it
        // lists the final placed layout without any group or _selected rows.
        put("58", new String[][]{
                new String[]{"datahashtableframe2", "10", "86"},
                new String[]{"datanamepiecesuewithsexandarrow", "41", "131"},
                new String[]{"datanamepiecedanwithsex", "41", "248"},
                new String[]{"datanamepiecenellwithsex", "133", "131"},
                new String[]{"datanamepiecejoewithsexandarrow", "41", "209"},
                new String[]{"datanamepieceallywithsexandarrow", "133", "209"},
                new String[]{"datanamepiecebobwithsex", "225", "209"}
        });
    }
}
