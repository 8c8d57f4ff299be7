package utility.screen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * TextArea文字数リミット
 * 行ごとの文字数をチェックするクラス
 */

public class TextAreaListener extends KeyAdapter {

  int limit;

  public TextAreaListener(int limit){
    this.limit=limit;
  }

  /**
   * When the line holding the caret would become longer than limit, the typed character is
   * discarded. The trailing newline that getLineEndOffset counts on every line but the last is
   * not counted.
   */
  public void keyTyped(KeyEvent ae) {
    if (!(ae.getSource() instanceof JTextArea)) return;
    JTextArea txtArea = (JTextArea)ae.getSource();
    String txt=txtArea.getText();
    String txtR = txt;
    int lineCount=txtArea.getLineCount();
    int cp= txtArea.getCaretPosition();
    ae.getKeyChar();
    if (ae.getKeyChar()=='\n'){
      return;
    }
    for(int i = 0;i<lineCount;i++){
      try {
        int s=txtArea.getLineStartOffset(i);
        int e=txtArea.getLineEndOffset(i);
        if ( (cp>=s) && (cp<=e)){
          int len=e-s;
          if (i<lineCount-1) len--;
          if (len >= limit ){
            System.out.println("longer than limit");
            ae.consume();
          }
          i=lineCount; // exit for
        }
      }
      catch(Exception ex){
        // Offset lookups that fail are ignored and the loop moves on.
        ;
      }
    }
    txtArea.setText(txtR);
    txtArea.setCaretPosition(cp);
  }
}
