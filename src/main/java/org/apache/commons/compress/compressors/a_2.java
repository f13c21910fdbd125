/*
 * A single Function class standing in for many different one-argument lambdas. The constructor
 * captures a target object and an opcode. apply then switches on the opcode, casts the captured
 * object and the argument to the types that case expects, and passes both to a static helper.
 * Opcodes 0 to 11 select explicit cases, and every other value falls to the XmlListImpl default. A
 * wrong opcode or a mismatched captured type therefore surfaces only when apply runs, as a
 * ClassCastException.
 */
package org.apache.commons.compress.compressors;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.Streams;
import org.apache.commons.lang3.concurrent.Computable;
import org.apache.commons.lang3.concurrent.Memoizer;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.xddf.usermodel.text.XDDFTextBody;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextSpacing;

public final class a_2 implements Function
{
	// selects which captured function body apply() runs
	public final int a;
	// the value captured for that function body
	public final Object b;

	/**
	 * The constructor takes the target first and the opcode second, while the fields are declared
	 * in the opposite order.
	 */
	public a_2(Object targetArg, int opcode)
	{
		this.a = opcode;
		this.b = targetArg;
	}

	@Override
	public Object apply(Object arg)
	{
		switch (this.a)
		{
			case 0:
				// The captured map entry goes first and the string argument second.
				Map.Entry entry = (Map.Entry) this.b;
				return FileNameUtil.a(entry, (String) arg);
			case 1:
				// Returns the path from base to the argument; for example, base /a with argument
				// /a/b/c yields b/c.
				Path base = (Path) this.b;
				Path other = (Path) arg;
				return base.relativize(other);
			case 2:
				Functions.FailableFunction<Object, Object, ?> function = (Functions.FailableFunction) this.b;
				return Functions.n(function, arg);
			case 3:
				Streams.ArrayCollector<Object> collector = (Streams.ArrayCollector<Object>) this.b;
				List<Object> list = (List<Object>) arg;
				return Streams.ArrayCollector.b(collector, list);
			case 4:
				Computable<Object, Object> computable = (Computable<Object, Object>) this.b;
				return Memoizer.d(computable, arg);
			// The message comes from the argument and the cause from the captured value, so one
			// instance can pair many messages with a single cause.
			case 5:
				Throwable cause = (Throwable) this.b;
				String message = (String) arg;
				return ExceptionUtils.a(message, cause);
			case 6:
				FailableFunction<Object, Object, ?> failableFunction = (FailableFunction<Object, Object, ?>) this.b;
				return Failable.s(failableFunction, arg);
			// Same shape as case 3 but uses the collector class from the lang3.stream package, a
			// separate type that cannot be mixed with case 3's.
			case 7:
				org.apache.commons.lang3.stream.Streams.ArrayCollector collectorList = (org.apache.commons.lang3.stream.Streams.ArrayCollector) this.b;
				List<Object> list2 = (List<Object>) arg;
				return org.apache.commons.lang3.stream.Streams.ArrayCollector.b(collectorList, list2);
			case 8:
				ZipPackage pkg = (ZipPackage) this.b;
				ZipArchiveEntry entry2 = (ZipArchiveEntry) arg;
				return ZipPackage.b(pkg, entry2);
			case 9:
				// The argument order flips here: the paragraph argument is passed first and the
				// captured text body second.
				XDDFTextBody textBody = (XDDFTextBody) this.b;
				CTTextParagraph paragraph = (CTTextParagraph) arg;
				return XDDFTextBody.a(paragraph, textBody);
			case 10:
				XDDFTextParagraph paragraphObj = (XDDFTextParagraph) this.b;
				CTTextSpacing spacing = (CTTextSpacing) arg;
				return XDDFTextParagraph.q(paragraphObj, spacing);
			case 11:
				XSSFSheet sheet = (XSSFSheet) this.b;
				XSSFSheet otherSheet = (XSSFSheet) arg;
				return XSSFEvaluationWorkbook.a(sheet, otherSheet);
			// Reached for opcode 12 and for any value outside 0 to 11, including negative values.
			default:
				SchemaType schemaType = (SchemaType) this.b;
				return XmlListImpl.c(schemaType, arg);
		}
	}
}
