package com.cyreza;

/**
 * Defers image.showLabel, using the label and offset fixed at construction.
 */
class TaifunImage$3 implements Runnable {
    final TaifunImage image;
    final String label;
    final int offset;

    TaifunImage$3(TaifunImage image, String label, int offset) {
      this.image = image;
      this.label = label;
      this.offset = offset;
    }
    
    @Override
    public void run() {
      image.showLabel(label, offset);
    }
 
	}
