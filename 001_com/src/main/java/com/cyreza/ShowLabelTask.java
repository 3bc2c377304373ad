package com.cyreza;

/**
 * Holds a label and offset so a later run() can pass them to image.showLabel.
 */
class ShowLabelTask implements Runnable {
    final TaifunImage image;
    final String label;
    final int offset;

    ShowLabelTask(TaifunImage image, String label, int offset) {
      this.image = image;
      this.label = label;
      this.offset = offset;
    }
    
    @Override
    public void run() {
      // The fields are final, so every run makes this same call.
      image.showLabel(label, offset);
    }
 
	}
