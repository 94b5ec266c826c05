/*
 * Animates ten 40-pixel discs bouncing inside an 800 by 800 Processing window, leaving fading
 * trails. setup creates the window and the discs. Each draw frame then veils the canvas and moves
 * and paints every disc, and the last key typed or a held left button changes the paint colour.
 */
import processing.core.PApplet;

public class TareaBolitasColores extends PApplet{
    Bolita bolita1;
    Bolita bolita2;
    Bolita bolita3;
    Bolita bolita4;
    Bolita bolita5;
    Bolita bolita6;
    Bolita bolita7;
    Bolita bolita8;
    Bolita bolita9;
    Bolita bolita10;

    public void setup()
    {
        size(800,800);
        smooth();
        noStroke();
        background(0);
        bolita1 = new Bolita();
        bolita2 = new Bolita();
        bolita3 = new Bolita();
        bolita4 = new Bolita();
        bolita5 = new Bolita();
        bolita6 = new Bolita();
        bolita7 = new Bolita();
        bolita8 = new Bolita();
        bolita9 = new Bolita();
        bolita10 = new Bolita();
    }

    public void draw()
    {        
        // Alpha 50 black only partly hides the last frame, so older positions fade out over
        // several frames.
        fill(0,0,0,50);
        rect(0,0,width,height);

        bolita1.mover();
        bolita1.pintar();

        // From the second disc on, each disc is painted before it moves, so it shows the previous
        // frame's position.
        bolita2.pintar();

        bolita2.mover();
        bolita3.pintar();

        bolita3.mover();
        bolita4.pintar();

        bolita4.mover();
        bolita5.pintar();

        bolita5.mover();
        bolita6.pintar();

        bolita6.mover();
        bolita7.pintar();

        bolita7.mover();
        bolita8.pintar();

        bolita8.mover();
        bolita9.pintar();

        bolita9.mover();
        bolita10.pintar();

        bolita10.mover();
    }

    class Bolita
    {
        float posX;
        float posY;
        int relleno;
        float velocidadx;
        float velocidady;
        
        Bolita()
        {
            // The constructor runs in setup after size, so width is 800 here and the start is a
            // whole pixel from 20 to 779.
            posX=(int)random(20,width-20);
            posY=(int)random(20,height-20);
            relleno=color(255,255,255);
            velocidadx=5;
            velocidady=5;
        }

        public void pintar()
        {
            fill(relleno);
            ellipse(posX+1,posY+1,40,40);
            noStroke();
        
            
            // The second ellipse uses red, green or blue after r, v or a was typed, and otherwise
            // uses the stored colour.
            if(key == 'r' || key == 'R') {
                fill(255,0,0);
            }
            if(key == 'v' || key == 'V') {
                fill(0,255,0);
            }
            if(key == 'a' || key == 'A') {
                fill(0,0,255);
            }
            // The new colour appears only on the next call, because this call's fill is already
            // set.
            if (mousePressed && mouseButton == LEFT){
                relleno=color((int)random(255),(int)random(255),(int)random(255));
            }
            
            ellipse(posX+1,posY+1,40,40);
        }

        public void mover()
        {
            posX += velocidadx;
            posY += velocidady;
            // The limits 20 and 780 keep the radius-20 disc inside the window, and each flip keeps
            // the speed at 5.
            if (posX>780 || posX <20) { velocidadx*=-1; }
            if (posY>780 || posY <20) { velocidady*=-1; }
        }
    }

    public static void main(String[] args) {
        PApplet.main(new String[] { "--bgcolor=#FFFFFF", "TareaBolitasColores" });
    }    
}
