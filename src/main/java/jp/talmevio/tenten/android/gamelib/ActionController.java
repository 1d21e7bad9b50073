package jp.talmevio.tenten.android.gamelib;

/**
 * Handed to GameProcess.actionFunc once a frame.
 */
public class ActionController {
}
