/*
 * Holds one letter's resource ids as public finals: the letter and word images, the word and
 * letter sounds, and a colour. DragGamesTest reads wordSound from the same-letter screen's list to
 * know which sound a match plays.
 */
package unnamed;

/**
 * One letter of the alphabet and the resources that go with it.
 */
public class LetterItem {
    public final int letterImage;
    public final int wordImage;
    public final int wordSound;
    public final int letterSound;
    public final int colorRes;

    public LetterItem(int letterImage, int bigImage, int smallImage, int wordImage, int wordSound,
            int letterSound, int nameRes, int colorRes, int backValue, int nextValue, int alternate) {
        this.letterImage = letterImage;
        this.wordImage = wordImage;
        this.wordSound = wordSound;
        this.letterSound = letterSound;
        this.colorRes = colorRes;
    }
}
