/*
 * One animation step for a Typewriter view. Each run shows the prefix of the full text up to
 * Typewriter.nextIndex. While the character count has not passed the text length, it posts the
 * view's type runnable again after the view's delay.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.Typewriter;

public final class TypewriterRunnable implements Runnable {

  public final Typewriter typewriter;

  public TypewriterRunnable(Typewriter typewriter) {
    this.typewriter = typewriter;
  }

  @Override
  public void run() {
    this.typewriter.setText(Typewriter.getFullText(this.typewriter).subSequence(0, Typewriter.nextIndex(this.typewriter)));
    if (Typewriter.getCharCount(this.typewriter) <= Typewriter.getFullText(this.typewriter).length()) {
      Typewriter.getHandler(this.typewriter).postDelayed(Typewriter.getTypeRunnable(this.typewriter), Typewriter.getDelay(this.typewriter));
    }
  }

}
