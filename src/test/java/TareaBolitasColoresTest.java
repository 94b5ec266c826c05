/*
 * JUnit tests that run a Processing sketch without a window. Before each test, a Java2D renderer
 * is attached as the sketch's canvas and setup runs. Each test then sets ball fields and the
 * sketch's key and mouse fields directly, calls draw, mover or pintar, and checks positions,
 * velocities, fill, or the pixel color read back from the canvas.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import processing.core.PGraphicsJava2D;

// PApplet is an Applet and needs a display (xvfb-run); the sketch draws on Processing's own renderer.
public class TareaBolitasColoresTest {
    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test starts with a
     * fresh sketch.
     */
    TareaBolitasColores sketch = new TareaBolitasColores();

    @Before
    public void arrancar()
    {
        PGraphicsJava2D lienzo = new PGraphicsJava2D();
        lienzo.setParent(sketch);
        lienzo.setPrimary(true);
        lienzo.setSize(800, 800);
        lienzo.beginDraw();
        // The canvas must be assigned before setup so that setup's drawing lands on this 800x800
        // renderer.
        sketch.g = lienzo;
        sketch.setup();
    }

    int colorEnElCentro(TareaBolitasColores.Bolita bolita)
    {
        // Samples the pixel one step right of and below the ball's center, then masks off alpha so
        // results compare as 0xRRGGBB; opaque white 0xFFFFFFFF becomes 0xFFFFFF.
        return sketch.g.get((int)bolita.posX + 1, (int)bolita.posY + 1) & 0xFFFFFF;
    }

    @Test
    public void drawPintaYMueveCadaBolitaUnaVez()
    {
        assertEquals(800, sketch.width);
        assertEquals(800, sketch.height);
        // 200 fresh balls check that random starting positions stay within 20..780 on both axes.
        for (int i = 0; i < 200; i++) {
            TareaBolitasColores.Bolita nueva = sketch.new Bolita();
            assertTrue(nueva.posX >= 20 && nueva.posX <= 780 && nueva.posY >= 20 && nueva.posY <= 780);
        }
        TareaBolitasColores.Bolita[] bolitas = { sketch.bolita1, sketch.bolita2, sketch.bolita3,
            sketch.bolita4, sketch.bolita5, sketch.bolita6, sketch.bolita7, sketch.bolita8,
            sketch.bolita9, sketch.bolita10 };
        for (int i = 0; i < 10; i++) {
            // Centers run from 100 to 640 along y = 400.
            bolitas[i].posX = 100 + 60 * i;
            bolitas[i].posY = 400;
        }
        sketch.draw();
        for (int i = 0; i < 10; i++) {
            // One draw must shift each coordinate by exactly 5, in either direction.
            assertEquals("bolita" + (i + 1), 5, Math.abs(bolitas[i].posX - (100 + 60 * i)), 0);
            assertEquals("bolita" + (i + 1), 5, Math.abs(bolitas[i].posY - 400), 0);
            assertNotEquals("bolita" + (i + 1), 0, colorEnElCentro(bolitas[i]));
        }
    }

    @Test
    public void moverRebotaFueraDe20a780EnAmbosEjes()
    {
        // posX, posY, velocidadx, velocidady; then velocidadx, velocidady after mover()
        float[][] casos = { { 778, 22, 5, -5, -5, 5 }, { 22, 778, -5, 5, 5, -5 }, { 400, 400, 5, 5, 5, 5 } };
        TareaBolitasColores.Bolita bolita = sketch.bolita1;
        // The first two cases sit near opposite corners and expect both velocities to flip; the
        // centered case expects no change.
        for (float[] c : casos) {
            bolita.posX = c[0]; bolita.posY = c[1]; bolita.velocidadx = c[2]; bolita.velocidady = c[3];
            bolita.mover();
            assertEquals(c[4], bolita.velocidadx, 0);
            assertEquals(c[5], bolita.velocidady, 0);
        }
    }

    @Test
    public void teclasRVAPintanRojoVerdeYAzul()
    {
        // The expected colors show that uppercase 'V' also gives green and that an unmatched key
        // like 'x' gives white.
        char[] teclas = { 'r', 'V', 'a', 'x' };
        int[] colores = { 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF };
        TareaBolitasColores.Bolita bolita = sketch.bolita1;
        bolita.posX = 400;
        bolita.posY = 400;
        for (int i = 0; i < teclas.length; i++) {
            sketch.key = teclas[i];
            bolita.pintar();
            assertEquals("tecla " + teclas[i], colores[i], colorEnElCentro(bolita));
        }
    }

    @Test
    public void soloElClicIzquierdoCambiaElRelleno()
    {
        TareaBolitasColores.Bolita bolita = sketch.bolita1;
        int blanco = bolita.relleno;
        // The right button is tried first with the mouse held, so only the left click is shown to
        // change the fill.
        sketch.mousePressed = true;
        sketch.mouseButton = TareaBolitasColores.RIGHT;
        bolita.pintar();
        assertEquals(blanco, bolita.relleno);
        sketch.mouseButton = TareaBolitasColores.LEFT;
        bolita.pintar();
        assertNotEquals(blanco, bolita.relleno);
    }
}
