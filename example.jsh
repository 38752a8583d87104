// A B1 quote sent as a framed DyObject, read back and turned into its packet class.
// Run after the build: jshell --class-path target/classes example.jsh
import java.io.*;
import com.dorbeza.dyobject.*;
import com.dorbeza.dyobject.datastruct.DyDataConvert;
import com.dorbeza.dyobject.datastruct.base.B1Quote;
import com.dorbeza.f1net.symbol.F1Symbol;

B1Quote quote = new B1Quote(F1Symbol.make(12, "2330"), 0);
quote.setValue(125, 101.5);
quote.setValue(404, 3000);

ByteArrayOutputStream payload = new ByteArrayOutputStream();
quote.toDyObject().writeTo(payload);
ByteArrayOutputStream stream = new ByteArrayOutputStream();
new DyHeaderByteArrayOutputStream(stream).writePacket(payload.toByteArray());

DyObject received = new DyObjectInputStreamReader(new ByteArrayInputStream(stream.toByteArray())).readDyObject();
DyObjectClass packet = DyDataConvert.getInstance().doIt(received);
System.out.println(packet.getClass().getName());
System.out.println(received.toJSON(new StringBuilder()));
System.out.println("field 125: " + ((B1Quote) packet).getValue(125));
/exit
