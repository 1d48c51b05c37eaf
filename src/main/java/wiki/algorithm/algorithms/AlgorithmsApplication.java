package wiki.algorithm.algorithms;

import android.app.Application;

/**
 * Application class
 */
public class AlgorithmsApplication extends Application {

}
